// Plain stand-in for Minecraft's ItemContainerContents (NeoForge slot accessors): a list of stacks.
package net.minecraft.world.item.component;

import com.mojang.serialization.Codec;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public final class ItemContainerContents {
    public static final ItemContainerContents EMPTY = new ItemContainerContents(List.of());
    public static final Codec<ItemContainerContents> CODEC = ItemStack.CODEC.listOf().xmap(ItemContainerContents::fromItems, c -> c.items);
    private final List<ItemStack> items;

    private ItemContainerContents(List<ItemStack> items) { this.items = items; }

    // Copies the stacks in, leaving out the trailing empty ones.
    public static ItemContainerContents fromItems(List<ItemStack> items) {
        int end = items.size();
        while (end > 0 && items.get(end - 1).isEmpty()) end--;
        return new ItemContainerContents(items.subList(0, end).stream().map(ItemStack::copy).toList());
    }

    public void copyInto(NonNullList<ItemStack> list) {
        for (int i = 0; i < list.size(); i++) list.set(i, i < items.size() ? items.get(i).copy() : ItemStack.EMPTY);
    }

    public Stream<ItemStack> stream() { return items.stream().map(ItemStack::copy); }
    public int getSlots() { return items.size(); }
    public ItemStack getStackInSlot(int slot) { return items.get(slot); }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ItemContainerContents c) || c.items.size() != items.size()) return false;
        for (int i = 0; i < items.size(); i++) if (!ItemStack.matches(items.get(i), c.items.get(i))) return false;
        return true;
    }

    /**
     * The hash here comes from the list size alone, unlike the game, which hashes the stacks
     * themselves.
     */
    @Override public int hashCode() { return items.size(); }
}
