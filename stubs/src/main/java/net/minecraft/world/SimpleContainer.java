// Plain stand-in for Minecraft's SimpleContainer.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final NonNullList<ItemStack> items;

    public SimpleContainer(int size) { items = NonNullList.withSize(size, ItemStack.EMPTY); }

    public NonNullList<ItemStack> getItems() { return items; }
    public int getContainerSize() { return items.size(); }
    public ItemStack getItem(int slot) { return items.get(slot); }
    public void setChanged() {}

    /**
     * Stores the stack uncapped; Minecraft trims it to the container's max stack size.
     */
    public void setItem(int slot, ItemStack stack) {
        items.set(slot, stack);
        setChanged();
    }

    public ItemStack removeItem(int slot, int amount) {
        ItemStack removed = items.get(slot).split(amount);
        if (!removed.isEmpty()) setChanged();
        return removed;
    }
}
