// Plain stand-in for JEI's ISmithingCategoryExtension: fills the template, base, addition and output slots.
package mezz.jei.api.recipe.category.extensions.vanilla.smithing;

import mezz.jei.api.gui.builder.IIngredientAcceptor;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.crafting.SmithingRecipe;

public interface ISmithingCategoryExtension<R extends SmithingRecipe> {
    <T extends IIngredientAcceptor<T>> void setTemplate(R recipe, T acceptor);

    <T extends IIngredientAcceptor<T>> void setBase(R recipe, T acceptor);

    <T extends IIngredientAcceptor<T>> void setAddition(R recipe, T acceptor);

    default <T extends IIngredientAcceptor<T>> void setOutput(R recipe, T acceptor) {
        acceptor.addItemStack(recipe.getResultItem(Minecraft.getInstance().level.registryAccess()));
    }
}
