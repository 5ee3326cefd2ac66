// Plain stand-in for Minecraft's FarmBlock: moisture from nearby fluids' FluidType, trampling, dirt under a solid block.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import org.jetbrains.annotations.*;

public class FarmBlock extends Block {
    public static final IntegerProperty MOISTURE = IntegerProperty.create("moisture", 0, 7);

    public FarmBlock(Properties properties) { super(properties); }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(MOISTURE); }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int moisture = state.getValue(MOISTURE);
        // Rain above does not count as water here, unlike Minecraft.
        if (isNearWater(level, pos)) {
            if (moisture < 7) level.setBlock(pos, state.setValue(MOISTURE, 7), UPDATE_CLIENTS);
        } else if (moisture > 0) {
            level.setBlock(pos, state.setValue(MOISTURE, moisture - 1), UPDATE_CLIENTS);
        } else if (!level.getBlockState(pos.above()).is(BlockTags.MAINTAINS_FARMLAND)) {
            turnToDirt(null, state, level, pos);
        }
    }

    // The scheduled check: farmland under a solid block turns to dirt.
    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Any solid block above turns it to dirt; Minecraft exempts fence gates and moving
        // pistons.
        if (level.getBlockState(pos.above()).isSolid()) turnToDirt(null, state, level, pos);
    }

    @Override
    public void fallOn(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
        // No entity-size or mob-griefing check, unlike Minecraft.
        if (!level.isClientSide && entity instanceof LivingEntity && level.random.nextFloat() < fallDistance - 0.5F)
            turnToDirt(entity, state, level, pos);
        super.fallOn(level, state, pos, entity, fallDistance);
    }

    public static void turnToDirt(@Nullable Entity entity, BlockState state, Level level, BlockPos pos) {
        // Only sets dirt; Minecraft also pushes entities up out of the block.
        level.setBlockAndUpdate(pos, Blocks.DIRT.defaultBlockState());
    }

    private static boolean isNearWater(LevelReader level, BlockPos pos) {
        BlockState farm = level.getBlockState(pos);
        for (int x = -4; x <= 4; x++) for (int y = 0; y <= 1; y++) for (int z = -4; z <= 4; z++) {
            BlockPos at = new BlockPos(pos.getX() + x, pos.getY() + y, pos.getZ() + z);
            if (farm.canBeHydrated(level, pos, level.getFluidState(at), at)) return true;
        }
        return false;
    }
}
