// Plain stand-in for Minecraft's SmithingMenu: template, base, addition, then the result.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;

public class SmithingMenu extends ItemCombinerMenu {
    public SmithingMenu(int containerId, Inventory inventory) { super(MenuType.SMITHING, containerId, inventory, 3, false); }

    @Override
    protected void createResult() { resultSlots.setItem(0, craft(RecipeType.SMITHING, new SmithingRecipeInput(inputSlots.getItem(0), inputSlots.getItem(1), inputSlots.getItem(2)))); }

    /**
     * Takes one of each input but skips the game's crafting hooks, recipe awards and smithing
     * sound.
     */
    @Override
    protected void onTake(Player player, ItemStack stack) { for (int i = 0; i < 3; i++) inputSlots.removeItem(i, 1); }
}
