// Plain stand-in for Minecraft's LeavesBlock: a leaf's distance to the nearest oak log (1-7, through other
// leaves) is worked out on its scheduled tick, and a random tick decays a leaf at distance 7. Leaves are
// never persistent here.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class LeavesBlock extends Block {
    public static final IntegerProperty DISTANCE = IntegerProperty.create("distance", 1, 7);

    public LeavesBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(DISTANCE, 7));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(DISTANCE); }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (state.getValue(DISTANCE) == 7) level.removeBlock(pos, false);
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int distance = 7;
        for (Direction direction : Direction.values()) {
            BlockState next = level.getBlockState(pos.relative(direction));
            distance = Math.min(distance, next.is(Blocks.OAK_LOG) ? 1 : next.getBlock() instanceof LeavesBlock ? next.getValue(DISTANCE) + 1 : 7);
        }
        level.setBlock(pos, state.setValue(DISTANCE, distance), UPDATE_ALL);
    }
}
