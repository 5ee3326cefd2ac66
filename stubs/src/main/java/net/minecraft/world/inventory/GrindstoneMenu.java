// Plain stand-in for Minecraft's GrindstoneMenu: top, bottom and result, through GrindstoneEvent.
package net.minecraft.world.inventory;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.GrindstoneEvent;

public class GrindstoneMenu extends ItemCombinerMenu {
    private int xp = -1;

    public GrindstoneMenu(int containerId, Inventory inventory) { super(MenuType.GRINDSTONE, containerId, inventory, 2, false); }

    // Without an event output, a lone enchanted item comes out disenchanted (repairing two items is not modelled).
    @Override
    protected void createResult() {
        ItemStack top = inputSlots.getItem(0), bottom = inputSlots.getItem(1), result = ItemStack.EMPTY;
        GrindstoneEvent.OnPlaceItem event = NeoForge.EVENT_BUS.post(new GrindstoneEvent.OnPlaceItem(top, bottom, -1));
        xp = event.isCanceled() ? -1 : event.getXp();
        if (!event.isCanceled() && !event.getOutput().isEmpty()) result = event.getOutput();
        else if (!event.isCanceled() && top.isEmpty() != bottom.isEmpty() && (top.isEmpty() ? bottom : top).isEnchanted()) {
            result = (top.isEmpty() ? bottom : top).copy();
            result.remove(DataComponents.ENCHANTMENTS);
        }
        resultSlots.setItem(0, result);
    }

    @Override
    protected void onTake(Player player, ItemStack stack) {
        // No experience is given here; vanilla drops experience orbs at the grindstone when the
        // result is taken.
        GrindstoneEvent.OnTakeItem event = NeoForge.EVENT_BUS.post(new GrindstoneEvent.OnTakeItem(inputSlots.getItem(0), inputSlots.getItem(1), xp));
        if (event.isCanceled()) return;
        inputSlots.setItem(0, event.getNewTopItem());
        inputSlots.setItem(1, event.getNewBottomItem());
    }
}
