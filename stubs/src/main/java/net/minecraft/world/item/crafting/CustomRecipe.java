// Plain stand-in for Minecraft's CustomRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

/**
 * Lacks the game's isSpecial, which is true for custom recipes.
 */
public abstract class CustomRecipe implements CraftingRecipe {
    private final CraftingBookCategory category;

    public CustomRecipe(CraftingBookCategory category) { this.category = category; }

    public CraftingBookCategory category() { return category; }

    public ItemStack getResultItem(HolderLookup.Provider registries) { return ItemStack.EMPTY; }
}
