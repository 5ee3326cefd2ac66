/*
 * A block with a block entity that opens a TestMenu for its own position when used without an
 * item. When it is replaced by a different block, it empties the block entity's inventory into the
 * world. On the server, useWithoutItem checks that a MenuBlockEntity is present and opens the
 * menu, appending the block position to the open request. getMenuProvider offers an equivalent
 * provider with the same translated title to other callers.
 */
package com.github.privivik.easy_farming.common.blocks;

import com.github.privivik.easy_farming.common.blocks.block_entities.MenuBlockEntity;
import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;
import com.github.privivik.easy_farming.common.gui.menus.TestMenu;
import com.mojang.serialization.MapCodec;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("deprecation")
public class MenuBlock extends BaseEntityBlock {

    /**
     * Translation key used as the menu title by both menu providers in this class.
     */
    public final static String title = "menu.title.nnp_easy_farming.seed_bag";


    public MenuBlock(Properties properties) {
        super(properties);
    }

    @ParametersAreNonnullByDefault
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState blockState) {
        return new MenuBlockEntity(pos,blockState);
    }

    @ParametersAreNonnullByDefault
    @Override
    public MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) {
        // Builds the same menu as useWithoutItem does. This path uses the inventory argument,
        // while the other reads the inventory from the player.
        return new SimpleMenuProvider((id,playerInventory,player) -> new TestMenu(id,playerInventory,pos),Component.translatable(title));
    }


    @ParametersAreNonnullByDefault
    @Override
    @NotNull
    public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // Menus are opened only on the server. The client falls through to the sided success
        // result.
        if(!level.isClientSide()) {

            BlockEntity entity = level.getBlockEntity(pos);

            // The block entity is only type-checked here. The menu itself is built from the
            // position, not from this entity.
            if (entity instanceof MenuBlockEntity blockEntity) {


                MenuProvider containerProvider = new MenuProvider() {


                    @Override
                    @NotNull
                    public Component getDisplayName() {
                        return Component.translatable(title);
                    }

                    @ParametersAreNonnullByDefault
                    @Override
                    public AbstractContainerMenu createMenu(int id, Inventory playerInventory, Player player) {
                        //noinspection DataFlowIssue
                        return new TestMenu(id, player.getInventory(), pos);
                    }
                };
                // The extra-data writer puts the block position into the open-menu payload after
                // the standard fields.
                player.openMenu(containerProvider, (buf) -> {
                    buf.writeBlockPos(pos);
                });

            } else {
                // Reached on the server whenever the position holds no MenuBlockEntity. The
                // exception aborts the interaction instead of opening a menu.
                throw new IllegalStateException("Menu provider for seed bag is missing!");
            }


        }

        // sidedSuccess returns SUCCESS on the client, which swings the arm, and CONSUME on the
        // server.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    @NotNull
    public MapCodec<MenuBlock> codec() {
        // Reads the codec from a registered supplier rather than a local field, so that entry must
        // be registered before codec() is called.
        return NoNameProvidedBlocks.SIMPLE_CODEC.get();
    }


    @Override
    @ParametersAreNonnullByDefault
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Only a change to a different block counts as removal. State changes of this same block
        // keep the inventory in place.
        if(state.getBlock()!=newState.getBlock()){
            if(level.getBlockEntity(pos) instanceof MenuBlockEntity menuBlockEntity){
                menuBlockEntity.dropInventory();
                // Lets comparators next to the block re-read their signal after the contents are
                // dropped.
                level.updateNeighbourForOutputSignal(pos,this);
            }
        }
        // The base call runs last, so the block entity is still present while its inventory is
        // being dropped.
        super.onRemove(state,level,pos, newState,movedByPiston);
    }


}
