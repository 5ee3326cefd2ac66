/*
 * Holds an eight-slot item store for a block and opens a TestMenu for it. Any slot change marks
 * the entity dirty and, on the server, sends a block update so clients get fresh contents. Disk
 * saves (saveAdditional/loadAdditional) and client sync (getUpdateTag/handleUpdateTag) both go
 * through saveClientData and loadClientData, so both use one format under the "Inventory" key.
 * dropInventory spills the stored stacks at the block's position.
 */
package com.github.privivik.easy_farming.common.blocks.block_entities;

import com.github.privivik.easy_farming.common.blocks.block_entities.registries.NoNameProvidedBlockEntities;
import com.github.privivik.easy_farming.common.gui.menus.TestMenu;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.util.Lazy;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.lwjgl.system.NonnullDefault;

public class MenuBlockEntity extends BlockEntity implements MenuProvider {
    public static final String ITEMS_TAG = "Inventory";
    /**
     * Read when createItemHandler builds the store during field setup; dropInventory asks the
     * handler for its own slot count instead.
     */
    public static int SLOT_COUNT = 8;

    /**
     * Created during field initialisation, before the constructor body runs; the overridden
     * onContentsChanged only reads level later, when a slot actually changes.
     */
    private final ItemStackHandler items = createItemHandler();
    /**
     * The Lazy always hands back this same items instance, so callers of getItemHandler read and
     * change the stored contents directly.
     */
    private final Lazy<IItemHandler> itemHandler = Lazy.of(() -> this.items);

    public MenuBlockEntity(BlockPos pos, BlockState state) {
        super(NoNameProvidedBlockEntities.MENU_BLOCK_ENTITY.get(), pos, state);
    }

    @Nonnull
    private ItemStackHandler createItemHandler() {
        return new ItemStackHandler(SLOT_COUNT) {
            @Override
            protected void onContentsChanged(int slot) {
                // setChanged flags the data for saving; on the server, sendBlockUpdated with
                // UPDATE_ALL leads the game to send getUpdatePacket to clients, which carries the
                // new inventory.
                setChanged();
                if (!level.isClientSide()) {
                    level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
                }
            }
        };
    }

    public IItemHandler getItemHandler() {
        return itemHandler.get();
    }

    //---- Save/Load to Disk and Client Updates ----//
    @Override
    @NonnullDefault
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // The base data is written first and the inventory then goes under ITEMS_TAG, in the same
        // layout that getUpdateTag sends to clients.
        saveClientData(tag, registries);
    }

    private void saveClientData(CompoundTag tag, HolderLookup.Provider registries) {
        tag.put(ITEMS_TAG, items.serializeNBT(registries));
    }

    @ParametersAreNonnullByDefault
    @Override
    public void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        loadClientData(tag, registries);
    }

    private void loadClientData(CompoundTag tag, HolderLookup.Provider registries) {
        // A tag without the key leaves the current contents as they are instead of clearing them.
        if (tag.contains(ITEMS_TAG)) {
            items.deserializeNBT(registries, tag.getCompound(ITEMS_TAG));
        }
    }

    @NotNull
    @Override
    @NonnullDefault
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Starts from the base tag and adds the inventory, so a client loading the chunk receives
        // the full slot contents.
        CompoundTag nbt = super.getUpdateTag(registries);
        saveClientData(nbt, registries);
        return nbt;
    }

    @ParametersAreNonnullByDefault
    @Override
    public void handleUpdateTag(@Nullable CompoundTag tag, HolderLookup.Provider registries) {
        // A null tag is skipped, so the client keeps whatever items it already had.
        if (tag != null) {
            loadClientData(tag, registries);
        }
    }

    @Nullable
    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        // create(this) fills the packet from getUpdateTag, so each update sent from
        // onContentsChanged carries all eight slots.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    public void dropInventory() {
        // Containers.dropContents takes a Container, so the handler's stacks are placed slot by
        // slot into a temporary SimpleContainer of the same size.
        SimpleContainer inv = new SimpleContainer(getItemHandler().getSlots());
        for (int i = 0; i < getItemHandler().getSlots(); i++) {
            inv.setItem(i, getItemHandler().getStackInSlot(i));
        }
        Containers.dropContents(this.level, this.worldPosition, inv);
    }

    @NotNull
    @Override
    public Component getDisplayName() {
        return Component.translatable("block_entity.menu.display_name");
    }

    @ParametersAreNonnullByDefault
    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        return new TestMenu(containerId, playerInventory, this.getBlockPos());
    }
}
