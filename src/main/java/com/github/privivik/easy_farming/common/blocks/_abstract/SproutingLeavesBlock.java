package com.github.privivik.easy_farming.common.blocks._abstract;

import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

//TODO make sure all of these methods are changed to use abstract methods relating to state
public abstract class SproutingLeavesBlock extends LeavesBlock {

    public BlockState toPlace;
    public BlockState toBecome;

    public SproutingLeavesBlock(BlockBehaviour.Properties properties, BlockState toPlace, BlockState toBecome) {
        super(properties);
        this.toPlace = toPlace;
        this.toBecome = toBecome;
    }

    @ParametersAreNonnullByDefault
    @Override
    protected void randomTick(BlockState blockState, ServerLevel serverLevel, BlockPos pos, RandomSource randomSource) {
        //TODO Make it attach to blocks besides "air"
        //TODO Make it not just go down
        var sproutChanceNumerator = 1;
        // nextDouble(7) is below 1 about one time in seven, so a sprout is placed under the block
        // on roughly 14% of ticks where the space below is air.
        var sproutChanceDenominator = 7;
        //TODO Make it not age when attached to a block but fall first?
        //TODO Make the worldgen pick failed growth places
        //TODO Doppelganger proposal: if it has stuff below it, it becomes a copy of that/duplicates it
        if (serverLevel.getBlockState(pos.below()).isAir())
            if (ThreadLocalRandom.current().nextDouble(sproutChanceDenominator) < sproutChanceNumerator) {
                serverLevel.setBlock(pos.below(), toPlace, Block.UPDATE_CLIENTS);
            }
        // This runs whether or not a sprout was placed, so every tick turns this block into
        // toBecome. UPDATE_CLIENTS only syncs clients and does not notify neighbours. The new block's
        // own tick then works out its distance to a log, so leaves beside a trunk do not decay.
        serverLevel.setBlock(pos, toBecome, Block.UPDATE_CLIENTS);
        serverLevel.scheduleTick(pos, toBecome.getBlock(), 1);
    }

    @ParametersAreNonnullByDefault
    @Override
    protected void tick(BlockState blockState, ServerLevel serverLevel, BlockPos pos, RandomSource randomSource) {
        // Scheduled ticks run the same logic as random ticks.
        this.randomTick(blockState, serverLevel, pos, randomSource);
    }
}
