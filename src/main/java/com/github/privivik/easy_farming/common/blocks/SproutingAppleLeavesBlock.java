/*
 * Leaves that pass a sprouting apple crop state and plain oak leaves to SproutingLeavesBlock.
 * Whenever they are placed on the server, they schedule a block tick 10 to 99 game ticks later.
 */
package com.github.privivik.easy_farming.common.blocks;

import com.github.privivik.easy_farming.common.blocks._abstract.SproutingLeavesBlock;
import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;

import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class SproutingAppleLeavesBlock extends SproutingLeavesBlock {
    public SproutingAppleLeavesBlock(Properties properties) {
        // Reads the registered sprouting apple block during construction, so that block must
        // already be registered when this one is created.
        super(properties, NoNameProvidedBlocks.SPROUTING_APPLE_BLOCK.get().defaultBlockState()
                , Blocks.OAK_LEAVES.defaultBlockState());
    }

    @Override
    @ParametersAreNonnullByDefault
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {

        if(level instanceof ServerLevel serverLevel) {
            // nextInt(10, 100) yields 10 to 99 inclusive. The delay is drawn separately for each
            // placement, so neighbouring leaves tick at staggered times. It uses
            // ThreadLocalRandom, not the level's random source.
            serverLevel.scheduleTick(pos, NoNameProvidedBlocks.SPROUTING_APPLE_LEAVES_BLOCK.get(), ThreadLocalRandom.current().nextInt(10,100));
        }
        super.onPlace(state, level, pos, oldState, movedByPiston);
    }
}
