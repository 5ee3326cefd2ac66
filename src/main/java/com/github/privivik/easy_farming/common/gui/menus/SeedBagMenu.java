/*
 * Opens an eight-slot inventory that is stored inside a single item stack, shown next to the
 * player's inventory and hotbar. On construction the stack's container component is copied into an
 * ItemStackHandler. After that, every change or extraction in the handler rewrites the component
 * on that same stack, so the stack is where the contents persist. Slots are added in a fixed
 * order: the bag first, then the 27 main inventory slots, then the 9 hotbar slots. quickMoveStack
 * relies on that order for its index ranges. Only items whose default instance is in the seed tag
 * are accepted.
 */
package com.github.privivik.easy_farming.common.gui.menus;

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
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.neoforged.neoforge.common.util.Lazy;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

public class SeedBagMenu extends AbstractContainerMenu{
    /**
     * ROWS and COLUMNS must stay declared above items, because field initializers run in order and
     * createItemHandler reads them to size the handler (2*4 = 8 slots).
     */
    private final Integer ROWS = 2;
    private final Integer COLUMNS = 4;
    /**
     * The stack passed to the constructor, whose CONTAINER component setChanged overwrites.
     */
    public final ItemStack SEED_BAG;

    private final ItemStackHandler items = createItemHandler();
    /**
     * Returns the same items instance on every get, so the slots and setChanged share one handler.
     */
    private final Lazy<IItemHandler> itemHandler = Lazy.of(() -> items);


    public SeedBagMenu(int containerId, Player player, ItemStack seedBag) {
        this(containerId, player.getInventory(), seedBag);
    }

    public SeedBagMenu(int containerId, Inventory playerInv, ItemStack seedBag){
        super(NoNameProvidedMenuTypes.SEED_BAG_MENU.get(), containerId);
        // Must be assigned before the load below, because each insertItem fires onContentsChanged,
        // which calls setChanged and writes to SEED_BAG.
        SEED_BAG = seedBag;
        // A stack without a container component loads as empty, so all eight slots start empty.
        ItemContainerContents container = seedBag.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY);
        container2Handler(container, itemHandler.get());
        this.addSeedBagSlots(this.getItemHandler());
        this.addPlayerInventory(playerInv);
    }

    public IItemHandler getItemHandler(){
        return this.itemHandler.get();
    }

    private void container2Handler(ItemContainerContents contents, IItemHandler handler){
        for (int slot = 0; slot < contents.getSlots(); slot++){
            // insertItem goes through isItemValid, so a stored stack outside the seed tag is not
            // placed in the handler.
            handler.insertItem(slot, contents.getStackInSlot(slot).copy(), false);
        }
    }

    private List<ItemStack> handler2List(IItemHandler handler){
        List<ItemStack> output = new ArrayList<>();
        for (int slot = 0; slot < handler.getSlots(); slot++){
            output.add(handler.getStackInSlot(slot));
        }
        return output;
    }

    private ItemStackHandler createItemHandler(){
        return new ItemStackHandler(this.ROWS*this.COLUMNS){
            @Override
            protected void onContentsChanged(int slot) {
                // Any slot change saves the whole bag back onto SEED_BAG.
                SeedBagMenu.this.setChanged();
            }

            @Override
            public @NotNull ItemStack extractItem(int slot, int amount, boolean simulate) {
                ItemStack output = super.extractItem(slot, amount, simulate);
                // Saves after every extraction call, whether or not simulate is set.
                SeedBagMenu.this.setChanged();
                return output;
            }

            @Override
            @ParametersAreNonnullByDefault
            public boolean isItemValid(int slot, ItemStack stack) {
                // Tests the item's default instance rather than the given stack, so only the item
                // type decides, not components or count.
                return stack.getItem().getDefaultInstance().is(NNPItemTags.ALL_SEEDS);
            }
        };
    }

    private void setChanged(){
        // Rebuilds the component from all eight slots on each call rather than updating a single
        // slot.
        this.SEED_BAG.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(handler2List(this.getItemHandler())));
    }

    @Override
    public @NotNull ItemStack quickMoveStack(@NotNull Player player, int slot) {

        //range ends are exclusive
        int bagEnd = ROWS*COLUMNS; //end of bag = first slot of player inventory
        // With 8 bag slots, the bag is 0..7, the main inventory 8..34 and the hotbar 35..43,
        // matching the order the constructor adds slots.
        int playerInvEnd = bagEnd+27; //end of player inventory = first slot of hotbar
        int useSlotEnd = playerInvEnd+9; // end of hotbar

        ItemStack stackToMove = ItemStack.EMPTY;
        if ( this.slots.get(slot).hasItem()){
            ItemStack rawStack = this.slots.get(slot).getItem();
            // rawStack is the slot's live stack, which moveItemStackTo shrinks in place;
            // stackToMove keeps the original count for the checks below.
            stackToMove = rawStack.copy();

            //move from bag to player inv
            if (slot < bagEnd ){

                //move to player inv
                boolean movedToInv = this.moveItemStackTo(rawStack, bagEnd, playerInvEnd, false);

                // move to hotbar
                boolean movedToHotbar = this.moveItemStackTo(rawStack, playerInvEnd, useSlotEnd, false);

                // From the bag, the main inventory is tried before the hotbar. If neither took
                // anything, the slot is set back and EMPTY ends the move.
                if (!movedToInv && !movedToHotbar){
                    this.slots.get(slot).setByPlayer(rawStack);
                    return ItemStack.EMPTY;
                }
            }
            else if (!this.moveItemStackTo(rawStack, 0, bagEnd, false)) {
                // From the player side, stacks go only into the bag, where isItemValid rejects
                // non-seeds.
                this.slots.get(slot).setByPlayer(rawStack);
                return ItemStack.EMPTY;
            }

            // same slot bookkeeping as vanilla menus
            if(rawStack.isEmpty()){
                // Clears a slot that was fully emptied; a partly moved stack only marks the slot
                // changed.
                this.slots.get(slot).setByPlayer(ItemStack.EMPTY, stackToMove);
            }
            else {
                this.slots.get(slot).setChanged();
            }

            // Equal counts mean nothing moved, so returning EMPTY stops the caller from repeating
            // the quick move.
            if(rawStack.getCount() == stackToMove.getCount()){
                return ItemStack.EMPTY;
            }
            this.slots.get(slot).onTake(player, rawStack);
        }
        // Writes the bag contents back onto SEED_BAG, even when the clicked slot was empty.
        this.setChanged();
        return stackToMove;
    }

    @Override
    @ParametersAreNonnullByDefault
    public void clicked(int slotId, int button, ClickType clickType, Player player){
        super.clicked(slotId, button, clickType, player);
    }

    @Override
    public boolean stillValid(@NotNull Player player) {
        // Always true, so a validity check never closes this menu.
        return true;
    }

    public void addSeedBagSlots(IItemHandler bagInventory) {
        for (int row_index = 0; row_index < this.ROWS; row_index++){
            for (int column_index = 0; column_index < this.COLUMNS; column_index++){
                // Bag indices run row by row: row 1, column 2 is index 6, drawn at x=53+36=89,
                // y=18+18=36.
                this.addSlot(new SlotItemHandler(
                        bagInventory,
                        column_index + row_index*this.COLUMNS,
                        53+column_index*18,
                        18 + row_index*18));

            }
        }
    }

    public void addPlayerInventory(Inventory playerInv){
        // Shifts the player area down 18 pixels per bag row. With 2 rows that is 36, so the first
        // main row sits at y=84 and the hotbar at y=142.
        final int playerInvOffset = 18*(this.ROWS);
        for (int row_index = 0; row_index < 3; row_index++){
            for (int column_index = 0; column_index < 9; column_index++){
                // Container indices 9..35 are the main inventory; indices 0..8, added below, are
                // the hotbar.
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
