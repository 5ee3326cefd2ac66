// Plain stand-in for JEI's IGuiHandlerRegistration.
package mezz.jei.api.registration;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * JEI also offers addGuiContainerHandler, absent here.
 */
public interface IGuiHandlerRegistration {
    <C extends AbstractContainerMenu, T extends AbstractContainerScreen<C>> void addRecipeClickArea(
            Class<? extends T> guiContainerClass, int xPos, int yPos, int width, int height, RecipeType<?>... recipeTypes);
}
