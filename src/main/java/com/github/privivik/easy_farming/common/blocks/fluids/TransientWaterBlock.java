package com.github.privivik.easy_farming.common.blocks.fluids;

import com.github.privivik.easy_farming.common.blocks.block_entities.TransientWaterBlockEntity;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;

import org.jetbrains.annotations.Nullable;

/**
 * Water that holds a block entity, the water counterpart of TransientInvisibleBlock: its block
 * entity ticks on the server and swaps the block for the stored state.
 */
public class TransientWaterBlock extends LiquidBlock implements EntityBlock {

    public TransientWaterBlock(FlowingFluid fluid, Properties properties) {
        super(fluid, properties);
    }

    @ParametersAreNonnullByDefault
    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos blockPos, BlockState blockState) {
        return new TransientWaterBlockEntity(blockPos, blockState);
    }

    @ParametersAreNonnullByDefault
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // As in TransientInvisibleBlock, only the server ticks.
        if (level.isClientSide) return null;
        return (lvl, pos, st, blockEntity) -> {
            if (blockEntity instanceof TransientWaterBlockEntity be) {
                be.tick(lvl, pos);
            }
        };
    }
}
