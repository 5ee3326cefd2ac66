/*
 * A menu over a MenuBlockEntity's item handler. It shows 8 handler slots, then 27 main inventory
 * slots and 9 hotbar slots, and it registers one data slot for syncing. The block-position
 * constructor looks up the entity and delegates to the main constructor, which needs both the
 * entity and its level. stillValid ties the open menu to the menu block at the entity's position.
 */
package com.github.privivik.easy_farming.common.gui;

import com.github.privivik.easy_farming.common.blocks.block_entities.MenuBlockEntity;
import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;
import com.github.privivik.easy_farming.common.gui.registries.NoNameProvidedMenuTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

public class TestMenu extends AbstractContainerMenu {
	private final Integer ROWS =  2;
	private final Integer COLUMNS = 4;
	private final MenuBlockEntity ENTITY;
	private final Level LEVEL;

	public TestMenu(int containerId, Inventory playerInv, BlockPos location) {
		// On this path the block entity is looked up at location and given a standalone data slot.
		// That position must hold a MenuBlockEntity, or the cast in the next constructor fails.
		this(containerId, playerInv, playerInv.player.level().getBlockEntity(location), DataSlot.standalone());
	}

	public TestMenu(int containerId, Inventory playerInv, BlockEntity entity, DataSlot dataSlot) {
		super(NoNameProvidedMenuTypes.TEST_MENU.get(), containerId);
		ENTITY = (MenuBlockEntity) entity;
		// The level is kept so that stillValid can rebuild a ContainerLevelAccess on each check.
		LEVEL = entity.getLevel();
		addSeedBagSlots(ENTITY.getItemHandler());
		addPlayerInventory(playerInv);
		// Registering the data slot lets its value sync to the client's copy of the menu.
		addDataSlot(dataSlot);
	}




	@Override
	public @NotNull ItemStack quickMoveStack(@NotNull Player player, int slot) {
		// Shift-clicking moves nothing in this menu.
		return ItemStack.EMPTY;
	}

	@Override
	public boolean stillValid(@NotNull Player player) {
		// The menu closes once the block at the entity's position is no longer the menu block or
		// the player is out of reach.
		return stillValid(ContainerLevelAccess.create(LEVEL, ENTITY.getBlockPos()), player, NoNameProvidedBlocks.MENU_BLOCK.get());
	}

	public void addSeedBagSlots(IItemHandler bagInventory) {
		for (int row_index = 0; row_index < ROWS; row_index++) {
			for (int column_index = 0; column_index < COLUMNS; column_index++) {
				// The layout matches the seed bag: index column + row*4, drawn at x 53+18c and y
				// 18+18r; row 1, column 3 is index 7 at (107, 36).
				this.addSlot(new SlotItemHandler(
					bagInventory,
					column_index + (row_index * COLUMNS),
					53 + column_index * 18,
					18 + row_index * 18));
			}
		}

	}

	public void addPlayerInventory(Inventory playerInv) {
		// The player grid is pushed down by ROWS*18 = 36 pixels. Main rows use inventory indices
		// 9-35 starting at y 84, and the hotbar uses indices 0-8 at y 142.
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
