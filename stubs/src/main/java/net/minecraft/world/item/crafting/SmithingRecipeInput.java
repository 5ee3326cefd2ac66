// Plain stand-in for Minecraft's SmithingRecipeInput.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;

public record SmithingRecipeInput(ItemStack template, ItemStack base, ItemStack addition) implements RecipeInput {
    /**
     * Any index past 2 gives the addition in this stub, while the game throws for it.
     */
    public ItemStack getItem(int index) { return index == 0 ? template : index == 1 ? base : addition; }

    public int size() { return 3; }
}
