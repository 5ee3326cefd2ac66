// Plain stand-in for Minecraft's ItemCombinerMenu: input slots, a result slot, then the player's 27 + 9 slots.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;

public abstract class ItemCombinerMenu extends AbstractContainerMenu {
    protected final SimpleContainer resultSlots = new SimpleContainer(1), inputSlots;
    protected final Player player;
    private final int inputStart, inventoryStart;

    protected ItemCombinerMenu(MenuType<?> type, int containerId, Inventory inventory, int inputs, boolean resultFirst) {
        super(type, containerId);
        player = inventory.player;
        inputSlots = new SimpleContainer(inputs) {
            @Override public void setChanged() { createResult(); }
        };
        inputStart = resultFirst ? 1 : 0;
        inventoryStart = inputs + 1;
        if (resultFirst) addResultSlot();
        for (int i = 0; i < inputs; i++) addSlot(new Slot(inputSlots, i, 0, 0));
        if (!resultFirst) addResultSlot();
        for (int i = 0; i < 36; i++) addSlot(new Slot(inventory, (i + 9) % 36, 0, 0));
    }

    private void addResultSlot() {
        addSlot(new Slot(resultSlots, 0, 0, 0) {
            @Override public boolean mayPlace(ItemStack stack) { return false; }
            @Override public void onTake(Player player, ItemStack stack) { ItemCombinerMenu.this.onTake(player, stack); }
        });
    }

    protected abstract void createResult();

    protected abstract void onTake(Player player, ItemStack stack);

    protected <I extends RecipeInput, T extends Recipe<I>> ItemStack craft(RecipeType<T> type, I input) {
        Level level = player.level();
        return level.getRecipeManager().getRecipeFor(type, input, level).map(r -> r.value().assemble(input, level.registryAccess())).orElse(ItemStack.EMPTY);
    }

    // The menu's slots go to the player's, the player's to the inputs; a moved result calls onTake.
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        ItemStack stack = slot.getItem(), original = stack.copy();
        if (stack.isEmpty() || !(index < inventoryStart ? moveItemStackTo(stack, inventoryStart, inventoryStart + 36, true)
                : moveItemStackTo(stack, inputStart, inputStart + inputSlots.getContainerSize(), false))) return ItemStack.EMPTY;
        if (stack.isEmpty()) slot.setByPlayer(ItemStack.EMPTY); else slot.setChanged();
        slot.onTake(player, original);
        return original;
    }

    /**
     * Always true here; vanilla checks that the block is still in place and that the player is
     * within 8 blocks of it.
     */
    @Override
    public boolean stillValid(Player player) { return true; }
}
