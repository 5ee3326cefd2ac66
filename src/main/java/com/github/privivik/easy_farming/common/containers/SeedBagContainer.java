/*
 * Presents a seed bag item's stored items as an eight-slot inventory and opens the seed bag menu
 * over it. The constructor copies the stack's container component into the slots. Every setChanged
 * writes the whole slot list back to that same stack, so the stack reflects only edits that pass
 * through setChanged.
 */
package com.github.privivik.easy_farming.common.containers;

import com.github.privivik.easy_farming.common.gui.menus.SeedBagMenu;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SeedBagContainer extends SimpleContainer implements MenuProvider {
    private static final int SLOT_COUNT = 8;
    private final ItemStack seedBag;
    public SeedBagContainer(ItemStack stack) {
        super(SLOT_COUNT);
        seedBag = stack;

        ItemContainerContents contents = stack.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY);
        // copyInto fills slots from the first one; an absent component leaves all eight slots
        // empty.
        contents.copyInto(this.getItems());
    }
    public void setChanged() {
        super.setChanged();
        // Rebuilds the component from all slots each time, replacing whatever the stack held
        // before.
        seedBag.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(this.getItems()));
    }
    @Override
    public @NotNull Component getDisplayName() {
        return Component.translatable("menu.title.nnp_easy_farming.seed_bag");
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int containerID, Inventory inventory, Player player) {
        // The menu receives the bag stack itself, not this container instance.
        return new SeedBagMenu(containerID, player, seedBag);

    }
}
