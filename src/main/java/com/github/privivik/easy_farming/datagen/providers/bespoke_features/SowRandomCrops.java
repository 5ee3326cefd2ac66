/*
 * Decorates a 16 by 16 block area of terrain during world generation: each column's surface is
 * checked, and mud with air above it is usually turned into farmland carrying a random crop, while
 * other columns may instead get a water pool, kelp, lava or bamboo. The crop choices are computed
 * once into the shared static list on the first placement and reused by every later call, with
 * getRandomCrop drawing from it. shouldSow decides where crops may go, and place returns true
 * whatever it changed.
 */
package com.github.privivik.easy_farming.datagen.providers.bespoke_features;

import com.github.privivik.easy_farming.common.tags.NNPBlockTags;
import com.github.privivik.easy_farming.configs.ServerConfig;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.common.Tags;

/**
 * Takes no configuration; what it places depends only on ServerConfig values and random draws.
 */
public class SowRandomCrops extends Feature<NoneFeatureConfiguration> {
    public SowRandomCrops(Codec<NoneFeatureConfiguration> pCodec) {
        super(pCodec);
    }

    /**
     * Shared by every placement on every thread; null means not yet built. It is filled on the
     * first place call and never rebuilt, so config values changed afterwards don't affect it.
     */
    public static List<Holder<Block>> CROPS = null;

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel worldgenlevel = context.level();
        BlockPos blockPos = context.origin();
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        BlockPos.MutableBlockPos blockBelow = new BlockPos.MutableBlockPos();

        // With toneDownChaosBiome only the four vanilla field crops are used; otherwise every
        // block in the crops tag is allowed unless its namespace is in chaosCropBlacklist or it
        // carries the exclusion tag.
        if (null == CROPS) {
            if (ServerConfig.toneDownChaosBiome) {
                CROPS = List.of(Holder.direct(Blocks.WHEAT), Holder.direct(Blocks.BEETROOTS),
                        Holder.direct(Blocks.POTATOES), Holder.direct(Blocks.CARROTS));
            } else {
                CROPS = worldgenlevel.registryAccess()
                        .lookupOrThrow(BuiltInRegistries.BLOCK.key())
                        .getOrThrow(BlockTags.CROPS)
                        .stream()
                        .filter(crop -> {
                            // A holder without a key can't be matched against the namespace
                            // blacklist, so it passes that test and is only checked against the
                            // tag.
                            return (crop.unwrapKey().isEmpty() ||
                                    !ServerConfig.chaosCropBlacklist.contains(crop.unwrapKey().get().location().getNamespace())) &&
                                    !crop.is(NNPBlockTags.DOES_NOT_SPAWN_IN_CHAOS_BIOME);
                        }).toList();
            }
        }

        // Columns run from the origin's x and z to 15 more on each axis, so the origin is the
        // corner of the area, not its centre.
        for (int i = 0; i < 16; i++) {
            for (int j = 0; j < 16; j++) {
                int x = blockPos.getX() + i;
                int z = blockPos.getZ() + j;
                // WORLD_SURFACE_WG gives the Y just above the highest non-air block. That makes
                // pos the first air cell and blockBelow the surface block.
                int surfaceHeight = worldgenlevel.getHeight(Heightmap.Types.WORLD_SURFACE_WG, x, z);
                pos.set(x, surfaceHeight, z);
                blockBelow.set(pos).move(Direction.DOWN, 1);
                // I can sow here
                if (ThreadLocalRandom.current().nextDouble(10.0d) < 9d &&
                        shouldSow(worldgenlevel, pos, blockBelow)) {

                    // Reached with 9 in 10 odds when shouldSow also holds; the random draw is
                    // evaluated first, so shouldSow is not called on the 1 in 10 miss.
                    Block blockToPlace = this.getRandomCrop();
                    BlockState blockStateToPlace = blockToPlace.defaultBlockState();

                    // Random age; blocks without the crop age property are left unchanged
                    blockStateToPlace = blockStateToPlace.trySetValue(CropBlock.AGE,
                            ThreadLocalRandom.current().nextInt(0, 8));

                    // Farmland replaces the mud before the crop goes on top; the flag only sends
                    // the change to clients, so neighbours get no block updates here.
                    worldgenlevel.setBlock(blockBelow, Blocks.FARMLAND.defaultBlockState(), Block.UPDATE_CLIENTS);
                    worldgenlevel.setBlock(pos, blockStateToPlace, Block.UPDATE_CLIENTS);

                } else if (ThreadLocalRandom.current().nextDouble(8d) < 3d) {

                    // The else branch covers both a failed 9 in 10 roll and a column that isn't
                    // air over mud; it fires with 3 in 8 odds, and the switch picks one of three
                    // outcomes evenly, so each has 1 in 8 odds per such column.
                    switch (ThreadLocalRandom.current().nextInt(3)) {
                        case 0: // Water with a chance of being a kelp forest
                            // Only columns with air above get water; the surface block itself
                            // becomes a water source, with a fluid tick 5 to 19 ticks away so it
                            // can spread.
                            if (worldgenlevel.getBlockState(pos).isAir()) {
                                worldgenlevel.setBlock(blockBelow, Blocks.WATER.defaultBlockState(), Block.UPDATE_ALL);
                                worldgenlevel.scheduleTick(blockBelow, Fluids.WATER,
                                        ThreadLocalRandom.current().nextInt(5, 20));
                                // Half the time the water block is overwritten by kelp, and kelp
                                // plant then fills each cell straight down for as long as the
                                // fluid there is water.
                                if (ThreadLocalRandom.current().nextInt(2) < 1) {
                                    worldgenlevel.setBlock(blockBelow, Blocks.KELP.defaultBlockState(), Block.UPDATE_ALL);
                                    int distanceDown = 1;
                                    while (worldgenlevel.getFluidState(blockBelow.below(distanceDown)).is(Tags.Fluids.WATER)) {
                                        BlockPos kelpPos = blockBelow.below(distanceDown);
                                        worldgenlevel.setBlock(kelpPos, Blocks.KELP_PLANT.defaultBlockState(),
                                                Block.UPDATE_CLIENTS);
                                        distanceDown++;
                                    }
                                }
                            }
                            break;
                        case 1: // Lava (unless making life easier)
                            // Skipped entirely when toneDownChaosBiome is set; otherwise the
                            // surface becomes a lava source with its own delayed fluid tick.
                            if (!ServerConfig.toneDownChaosBiome && worldgenlevel.getBlockState(pos).isAir()) {
                                worldgenlevel.setBlock(blockBelow, Blocks.LAVA.defaultBlockState(), Block.UPDATE_ALL);
                                worldgenlevel.scheduleTick(blockBelow, Fluids.LAVA,
                                        ThreadLocalRandom.current().nextInt(5, 20));
                            }
                            break;
                        case 2: // Bamboo
                            // Bamboo is planted only when the surface block is mud.
                            if (worldgenlevel.getBlockState(blockBelow).is(Blocks.MUD)) {
                                worldgenlevel.setBlock(pos, Blocks.BAMBOO.defaultBlockState(), Block.UPDATE_CLIENTS);
                            }
                            break;
                    }

                }
            }
        }
        return true;
    }

    /**
     * True only when pos lies within the level's build height (min inclusive, max exclusive), the
     * block below is mud and pos itself is air; a column whose surface reaches the top of the
     * world fails the range check.
     */
    public boolean shouldSow(LevelReader level, BlockPos pos, BlockPos blockBelow) {
        if (pos.getY() >= level.getMinBuildHeight() && pos.getY() < level.getMaxBuildHeight()) {
            return level.getBlockState(blockBelow).is(Blocks.MUD) &&
                    level.getBlockState(pos).isAir();
        } else {
            return false;
        }
    }

    /**
     *
     * @return Block (not BlockState), a random crop, or wheat if there are none
     */
    private Block getRandomCrop() {
        // Each entry has equal odds; with four crops, nextInt(0, 4) gives an index from 0 to 3. An
        // empty list, which the tag filter could produce, falls back to wheat.
        if (!CROPS.isEmpty()) {
            int index = ThreadLocalRandom.current().nextInt(0, CROPS.size());
            return CROPS.get(index).value();
        }
        return Blocks.WHEAT;
    }
}
