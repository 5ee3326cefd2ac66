// Plain stand-in for Minecraft's CraftingMenu: result slot 0, then the 3x3 grid in slots 1-9.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public class CraftingMenu extends ItemCombinerMenu {
    public CraftingMenu(int containerId, Inventory inventory) { super(MenuType.CRAFTING, containerId, inventory, 9, true); }

    @Override
    protected void createResult() { resultSlots.setItem(0, craft(RecipeType.CRAFTING, CraftingInput.of(3, 3, inputSlots.getItems()))); }

    // One of each ingredient is used; its crafting remainder stays in the slot, or goes to the player.
    @Override
    protected void onTake(Player player, ItemStack stack) {
        for (int i = 0; i < 9; i++) {
            Item remainder = inputSlots.getItem(i).getItem().getCraftingRemainingItem();
            if (inputSlots.removeItem(i, 1).isEmpty() || remainder == null) continue;
            if (inputSlots.getItem(i).isEmpty()) inputSlots.setItem(i, new ItemStack(remainder)); else player.getInventory().add(new ItemStack(remainder));
        }
    }
}
