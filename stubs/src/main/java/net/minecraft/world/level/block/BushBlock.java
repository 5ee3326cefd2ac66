// Plain stand-in for Minecraft's BushBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class BushBlock extends Block {
    public BushBlock(Properties properties) { super(properties); }

    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        // Only three blocks plus farmland; Minecraft tests the whole dirt tag.
        return state.is(Blocks.DIRT) || state.is(Blocks.GRASS_BLOCK) || state.is(Blocks.MUD) || state.getBlock() instanceof FarmBlock;
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        return mayPlaceOn(level.getBlockState(pos.below()), level, pos.below());
    }
}
