/*
 * An invisible block paired with TransientInvisibleBlockEntity. It renders no model, lets skylight
 * through, gives full shade brightness, and refuses replacement by placed blocks or fluids. On the
 * server, getTicker returns a ticker that calls the block entity's tick every game tick, and the
 * client receives no ticker.
 */
package com.github.privivik.easy_farming.common.blocks;

import com.github.privivik.easy_farming.common.blocks.block_entities.TransientInvisibleBlockEntity;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TransientInvisibleBlock extends Block implements EntityBlock {

    public final static String BLOCK_STATE_TAG = "BlockState";

    public TransientInvisibleBlock(Properties properties) {
        super(properties);

    }


    @ParametersAreNonnullByDefault
    @Override
    protected boolean propagatesSkylightDown(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos) {
        // Sky light passes straight down, so the invisible block casts no dark patch beneath it.
        return true;
    }


    @ParametersAreNonnullByDefault
    @NotNull
    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // INVISIBLE skips drawing the block model entirely.
        return RenderShape.INVISIBLE;
    }

    @ParametersAreNonnullByDefault
    @Override
    protected boolean canBeReplaced(BlockState state, BlockPlaceContext useContext) {
        // Placing a block into this space never replaces it, even though nothing is visible there.
        return false;
    }


    @ParametersAreNonnullByDefault
    @Override
    protected boolean canBeReplaced(BlockState state, Fluid fluid) {
        // Fluids cannot flow into this block and wash it away.
        return false;
    }

    @ParametersAreNonnullByDefault
    @Override
    protected float getShadeBrightness(BlockState state, BlockGetter level, BlockPos pos) {
        // A value of 1.0 means the block adds no ambient-occlusion darkening to neighbouring
        // faces.
        return 1.0f;
    }

    @ParametersAreNonnullByDefault
    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos blockPos, BlockState blockState) {
       return new TransientInvisibleBlockEntity(blockPos,blockState);
    }

    @ParametersAreNonnullByDefault
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {


        // Server-side levels get a ticker, and returning null on the client means the client never
        // ticks these entities.
        if (!level.isClientSide) {
            // Return our ticker only on the server side
            return (lvl, pos, st, blockEntity) -> {
                // The ticker's type parameter is not bound to TransientInvisibleBlockEntity, so
                // this check skips any other block entity it is handed.
                if (blockEntity instanceof TransientInvisibleBlockEntity be) {
                    be.tick(lvl, pos);
                }
            };
        }
        return null;
    }

}
