/*
 * A container menu that edits the contents of a seed bag item stack. The constructor copies the
 * stack's CONTAINER component into an 8-slot handler, then adds 8 bag slots, 27 main inventory
 * slots and 9 hotbar slots, in that order. Every content change or extraction writes the whole
 * handler back onto the stack through setChanged. Only items whose type is in the ALL_SEEDS tag
 * fit the handler, and quickMoveStack relies on the slot order to pick its target ranges.
 */
package com.github.privivik.easy_farming.common.gui;

import com.github.privivik.easy_farming.common.gui.registries.NoNameProvidedMenuTypes;
import com.github.privivik.easy_farming.common.tags.NNPItemTags;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.neoforged.neoforge.common.util.Lazy;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

public class SeedBagMenu extends AbstractContainerMenu {
	/**
	 * ROWS and COLUMNS must stay declared above items, because field initializers run in order and
	 * createItemHandler reads both; otherwise a null Integer would be unboxed.
	 */
	private final Integer ROWS =  2;
	private final Integer COLUMNS = 4;
	final ItemStack SEED_BAG;
	private final ItemStackHandler items = createItemHandler();
	private final Lazy<IItemHandler> itemHandler = Lazy.of(() -> items);

	public SeedBagMenu(int containerId, Player player, ItemStack seedBag) {
		this(containerId, player.getInventory(), seedBag);
	}

	public SeedBagMenu(int containerId, Inventory playerInv, ItemStack seedBag) {
		super(NoNameProvidedMenuTypes.SEED_BAG_MENU.get(), containerId);
		// SEED_BAG has to be assigned before loading, because each insert fires onContentsChanged,
		// which writes back to this stack.
		SEED_BAG = seedBag;
		ItemContainerContents container = seedBag.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY);
		container2Handler(container, itemHandler.get());
		addSeedBagSlots(getItemHandler());
		addPlayerInventory(playerInv);
	}


	public IItemHandler getItemHandler() {
		return itemHandler.get();
	}

	private void container2Handler(ItemContainerContents contents, IItemHandler handler) {
		for(int slot = 0; slot < contents.getSlots(); slot++){
			// The copies keep the handler's stacks apart from the component's. insertItem checks
			// isItemValid, so a stored stack outside the seed tag is not loaded.
			handler.insertItem(slot, contents.getStackInSlot(slot).copy(), false);
		}
	}

	private List<ItemStack> handler2List(IItemHandler handler) {
		List<ItemStack> output = new ArrayList<>();
		for(int slot = 0; slot<handler.getSlots(); slot++){
			output.add(handler.getStackInSlot(slot));
		}
		return output;
	}

	private ItemStackHandler createItemHandler() {
		return new ItemStackHandler(ROWS * COLUMNS) {
			@Override
			protected void onContentsChanged(int slot) {
				setChanged();
			}

			@Override
			public @NotNull ItemStack extractItem(int slot, int amount, boolean simulate) {
				ItemStack output = super.extractItem(slot, amount, simulate);
				// Writes back on every call, simulated ones included.
				setChanged();
				return output;
			}

			@Override
			@ParametersAreNonnullByDefault
			public boolean isItemValid(int slot, ItemStack stack) {
				// Only the item type counts: the tag is tested on a fresh default stack, so
				// components on the offered stack play no part.
				return stack.getItem().getDefaultInstance().is(NNPItemTags.ALL_SEEDS);
			}
		};
	}

	// Writes the handler's contents back onto the seed bag item.
	private void setChanged() {
		SEED_BAG.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(handler2List(getItemHandler())));
	}

	@Override
	public @NotNull ItemStack quickMoveStack(@NotNull Player player, int slot) {
		// Slot order from the constructor is bag 0-7, main inventory 8-34 and hotbar 35-43, giving
		// bagEnd 8, playerInvEnd 35 and useSlotEnd 44.
		int bagEnd = ROWS*COLUMNS;
		int playerInvEnd = bagEnd+27;
		int useSlotEnd = playerInvEnd+9;
		ItemStack stackToMove = ItemStack.EMPTY;
		if (this.slots.get(slot).hasItem()) {
			ItemStack rawStack = this.slots.get(slot).getItem();
			stackToMove = rawStack.copy();
			// Bag stacks go to the main inventory first, then the hotbar. Only when neither move
			// took anything is the stack put back and EMPTY returned.
			if(slot < bagEnd) {
				boolean movedToInv = this.moveItemStackTo(rawStack, bagEnd, playerInvEnd, false);
				// The hotbar move is tried even after a successful inventory move, and it takes
				// whatever is left of rawStack.
				if (!this.moveItemStackTo(rawStack, playerInvEnd, useSlotEnd, false) && !movedToInv) {
					this.slots.get(slot).setByPlayer(rawStack);
					return ItemStack.EMPTY;
				}
			} else {
				// Player slots only move into the bag, whose slots refuse stacks outside the seed
				// tag.
				if (! this.moveItemStackTo(rawStack, 0, bagEnd, false)) {
					this.slots.get(slot).setByPlayer(rawStack);
					return ItemStack.EMPTY;
				}

			}
			if (rawStack.isEmpty()) {
				this.slots.get(slot).setByPlayer(ItemStack.EMPTY, stackToMove);
			} else {
				this.slots.get(slot).setChanged();
			}


			// An unchanged count means nothing moved, which is reported as EMPTY.
			if (rawStack.getCount() == stackToMove.getCount()) {
				return ItemStack.EMPTY;
			}
			this.slots.get(slot).onTake(player, rawStack);
		}
		return stackToMove;
	}


	@Override
	@ParametersAreNonnullByDefault
	public void clicked(int slotId, int button, ClickType clickType, Player player) {
		super.clicked(slotId, button, clickType, player);
	}

	@Override
	public boolean stillValid(@NotNull Player player) {
		// Always true, so the menu stays open whatever happens to the bag stack.
		return true;
	}

	public void addSeedBagSlots(IItemHandler bagInventory) {
		for (int row_index = 0; row_index < ROWS; row_index++) {
			for (int column_index = 0; column_index < COLUMNS; column_index++) {
				// The handler index is column + row*4, and slots are drawn 18 pixels apart
				// starting at (53, 18); row 1, column 2 is index 6 at (89, 36).
				this.addSlot(new SlotItemHandler(
					bagInventory,
					column_index + (row_index * COLUMNS),
					53 + column_index * 18,
					18 + row_index * 18));
			}
		}

	}

	public void addPlayerInventory(Inventory playerInv) {
		// Player slots sit ROWS*18 = 36 pixels lower, so the first main row lands at y 84 and the
		// hotbar at y 142. Main rows use inventory indices 9-35, and the hotbar uses 0-8.
		int playerInvOffset = ROWS * 18;
		for (int row_index = 0; row_index < 3; row_index++) {
			for (int column_index = 0; column_index < 9; column_index++) {
				this.addSlot(new Slot(
					playerInv, column_index + row_index * 9 + 9,
					8 + column_index * 18,
					48 + row_index * 18 + playerInvOffset)
				);
			}
		}

		for (int column_index = 0; column_index < 9; column_index++) {
			this.addSlot(new Slot(
				playerInv, column_index,
				8 + column_index * 18,
				106 + playerInvOffset)
			);
		}
	}
}
