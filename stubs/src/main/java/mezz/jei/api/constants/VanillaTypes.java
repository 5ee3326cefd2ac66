// Plain stand-in for JEI's VanillaTypes: the item stack ingredient type.
package mezz.jei.api.constants;

import mezz.jei.api.ingredients.IIngredientTypeWithSubtypes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class VanillaTypes {
    public static final IIngredientTypeWithSubtypes<Item, ItemStack> ITEM_STACK = () -> ItemStack.class;

    private VanillaTypes() {}
}
