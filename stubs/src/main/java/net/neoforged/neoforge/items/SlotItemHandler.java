// Plain stand-in for NeoForge's SlotItemHandler: a menu slot over an IItemHandler slot.
package net.neoforged.neoforge.items;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;

    public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        // Unlike NeoForge, remove is not overridden, so taking items goes to this empty container.
        super(new SimpleContainer(0), index, xPosition, yPosition);
        this.itemHandler = itemHandler;
    }

    @Override public ItemStack getItem() { return itemHandler.getStackInSlot(getContainerSlot()); }
    @Override public boolean mayPlace(ItemStack stack) { return !stack.isEmpty() && itemHandler.isItemValid(getContainerSlot(), stack); }
    @Override public int getMaxStackSize() { return itemHandler.getSlotLimit(getContainerSlot()); }

    @Override
    public void set(ItemStack stack) {
        ((IItemHandlerModifiable) itemHandler).setStackInSlot(getContainerSlot(), stack);
        setChanged();
    }
}
