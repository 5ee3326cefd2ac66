// Plain stand-in for Minecraft's Inventory: 36 main slots (0-8 the hotbar), armour, off hand.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY), armor = NonNullList.withSize(4, ItemStack.EMPTY),
            offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    private final List<NonNullList<ItemStack>> compartments = List.of(items, armor, offhand);
    public int selected;
    public final Player player;

    public Inventory(Player player) { this.player = player; }

    public ItemStack getSelected() { return items.get(selected); }
    public Component getName() { return Component.translatable("container.inventory"); }
    public int getContainerSize() { return 41; }
    public ItemStack getItem(int slot) { return slot < 36 ? items.get(slot) : slot < 40 ? armor.get(slot - 36) : offhand.get(0); }
    public ItemStack removeItem(int slot, int amount) { return getItem(slot).split(amount); }
    public void setChanged() {}
    public void setItem(int slot, ItemStack stack) {
        if (slot < 36) items.set(slot, stack); else if (slot < 40) armor.set(slot - 36, stack); else offhand.set(0, stack);
    }

    public boolean contains(Predicate<ItemStack> predicate) { return compartments.stream().flatMap(List::stream).anyMatch(s -> !s.isEmpty() && predicate.test(s)); }

    // Into matching stacks first, then into empty main slots; true if any of the stack went in.
    public boolean add(ItemStack stack) {
        // Unlike vanilla, neither the selected slot nor the off hand is tried first when merging,
        // and the off hand is never filled.
        int before = stack.getCount();
        for (ItemStack slot : items)
            if (!slot.isEmpty() && ItemStack.isSameItemSameComponents(slot, stack)) {
                int n = Math.max(0, Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount()));
                slot.grow(n);
                stack.shrink(n);
            }
        for (int i = 0; i < 36 && !stack.isEmpty(); i++) if (items.get(i).isEmpty()) items.set(i, stack.split(stack.getMaxStackSize()));
        return stack.getCount() < before;
    }

    public void tick() {
        for (var list : compartments)
            for (int i = 0; i < list.size(); i++)
                if (!list.get(i).isEmpty()) list.get(i).getItem().inventoryTick(list.get(i), player.level(), player, i, list == items && i == selected);
    }
}
