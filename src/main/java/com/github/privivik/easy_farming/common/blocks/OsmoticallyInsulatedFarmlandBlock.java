/*
 * A farmland variant whose scheduled tick is emptied and whose landing handling only deals damage.
 * As a result, neither a block above nor a landing entity turns it to dirt through those paths.
 * Random ticks and moisture handling are inherited unchanged from FarmBlock.
 */
package com.github.privivik.easy_farming.common.blocks;

import com.mojang.serialization.MapCodec;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OsmoticallyInsulatedFarmlandBlock extends FarmBlock {

    public OsmoticallyInsulatedFarmlandBlock(Properties properties) {
        super(properties);
    }

    /**
     * Recreates this subclass from its properties. It is declared as FarmBlock to match the type
     * returned by codec().
     */
    public final static MapCodec<FarmBlock> CODEC = simpleCodec(OsmoticallyInsulatedFarmlandBlock::new);

    // Skips the scheduled check that would turn the farmland back into dirt
    @ParametersAreNonnullByDefault
    @SuppressWarnings("EmptyMethod")
    @Override
    protected void tick(@Nullable BlockState blockState, ServerLevel serverLevel, BlockPos blockPos, RandomSource randomSource) {

    }

    // Fall damage only, no trampling
    @ParametersAreNonnullByDefault
    @Override
    public void fallOn(Level level, BlockState blockState, BlockPos blockPos, Entity entity, float fallDistance) {
        // Scales the computed fall damage by 0.8, where the base Block uses 1.0. The trampling
        // roll and the base fallOn call are both skipped.
        entity.causeFallDamage(fallDistance,0.8F,entity.damageSources().fall());
    }

    @Override
    @NotNull
    public MapCodec<FarmBlock> codec() {
        return CODEC;
    }
}
