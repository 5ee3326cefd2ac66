// Plain stand-in for Minecraft's SingleRecipeInput.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;

public record SingleRecipeInput(ItemStack item) implements RecipeInput {
    /**
     * Any index gives the item in this stub, while the game throws for indexes other than 0.
     */
    public ItemStack getItem(int index) { return item; }

    public int size() { return 1; }
}
