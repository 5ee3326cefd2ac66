/*
 * Shows a block entity's item handler as 8 slots above the player's inventory and hotbar, plus one
 * synced integer data slot. The BlockPos constructor builds the client copy: it looks up the
 * entity in the player's own level and supplies a standalone data slot to receive synced values.
 * The other constructor takes the entity and data slot directly. The menu stays open only while
 * the block at the entity's position is still the menu block and the player is close enough.
 */
package com.github.privivik.easy_farming.common.gui.menus;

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

public class TestMenu extends AbstractContainerMenu{
    private final Integer ROWS = 2;
    private final Integer COLUMNS = 4;
    private final MenuBlockEntity ENTITY;
    private final Level LEVEL;

    public TestMenu(int containerId, Inventory playerInv, BlockPos location) {
        // The entity at location must be a MenuBlockEntity. A different type fails the cast, and a
        // position with no block entity fails at getLevel with a NullPointerException.
        this(containerId, playerInv, playerInv.player.level().getBlockEntity(location), DataSlot.standalone());
    }

    public TestMenu(int containerId, Inventory playerInv, BlockEntity entity, DataSlot dataSlot){
        super(NoNameProvidedMenuTypes.TEST_MENU.get(), containerId);
        ENTITY = (MenuBlockEntity) entity;
        LEVEL = entity.getLevel();

        this.addSeedBagSlots(ENTITY.getItemHandler());
        this.addPlayerInventory(playerInv);
        this.addDataSlot(dataSlot);
    }

    @Override
    public @NotNull ItemStack quickMoveStack(@NotNull Player player, int slot) {
        // Shift-clicking moves nothing in this menu.
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(@NotNull Player player) {
        // Closes the menu once the block at the entity's position is no longer MENU_BLOCK or the
        // player has moved out of reach.
        return stillValid(ContainerLevelAccess.create(this.LEVEL, this.ENTITY.getBlockPos()), player, NoNameProvidedBlocks.MENU_BLOCK.get());
    }

    public void addSeedBagSlots(IItemHandler bagInventory) {
        for (int row_index = 0; row_index < this.ROWS; row_index++){
            for (int column_index = 0; column_index < this.COLUMNS; column_index++){
                this.addSlot(new SlotItemHandler(
                        bagInventory,
                        column_index + row_index*this.COLUMNS,
                        53+column_index*18,
                        18 + row_index*18));

            }
        }
    }

    public void addPlayerInventory(Inventory playerInv){
        // Same layout as the seed bag: 36 pixels down for two rows, main inventory from y=84,
        // hotbar at y=142.
        int playerInvOffset = 18*(this.ROWS);
        for (int row_index = 0; row_index < 3; row_index++){
            for (int column_index = 0; column_index < 9; column_index++){
                this.addSlot(new Slot(
                        playerInv,
                        column_index + row_index*9 + 9,
                        8+column_index*18,
                        48+row_index*18 + playerInvOffset));
            }
        }

        for (int column_index = 0; column_index < 9; column_index++){
            this.addSlot(new Slot(
                    playerInv,
                    column_index,
                    8+column_index*18,
                    106+playerInvOffset));
        }
    }
}
