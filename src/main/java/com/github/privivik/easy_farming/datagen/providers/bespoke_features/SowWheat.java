/*
 * World generation feature for the wheat biome. Place covers the 16 by 16 columns whose corner is
 * the feature origin and finds each column's top from the WORLD_SURFACE_WG heightmap. For each
 * column it asks the inherited shouldSow whether that spot and the block below can be sown. Where
 * both a 9 in 10 roll and that check pass, the block below becomes farmland and the spot gets
 * wheat. It reports success even when nothing was sown.
 */
package com.github.privivik.easy_farming.datagen.providers.bespoke_features;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * The wheat biome's sowing: like SowRandomCrops over the same 16x16 columns, but only wheat, and
 * nothing on columns that cannot be sown.
 */
public class SowWheat extends SowRandomCrops {
    public SowWheat(Codec<NoneFeatureConfiguration> pCodec) {
        super(pCodec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel worldgenlevel = context.level();
        BlockPos blockPos = context.origin();
        // Two mutable positions are reused for all 256 columns instead of new ones being made each
        // time.
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        BlockPos.MutableBlockPos blockBelow = new BlockPos.MutableBlockPos();

        for (int i = 0; i < 16; i++) {
            for (int j = 0; j < 16; j++) {
                int x = blockPos.getX() + i;
                int z = blockPos.getZ() + j;
                // The heightmap gives the first free space above the highest block, so pos is the
                // empty spot where the crop goes and blockBelow is the ground.
                pos.set(x, worldgenlevel.getHeight(Heightmap.Types.WORLD_SURFACE_WG, x, z), z);
                blockBelow.set(pos).move(Direction.DOWN, 1);
                // 9 in 10 dry mud columns become farmland with wheat of a random age.
                if (context.random().nextInt(10) < 9 && shouldSow(worldgenlevel, pos, blockBelow)) {
                    // UPDATE_CLIENTS sends the change to clients without neighbour updates.
                    worldgenlevel.setBlock(blockBelow, Blocks.FARMLAND.defaultBlockState(), Block.UPDATE_CLIENTS);
                    // nextInt(8) yields ages 0 to 7, the full range of CropBlock.AGE, so about one
                    // sown column in eight gets fully grown wheat.
                    worldgenlevel.setBlock(pos, Blocks.WHEAT.defaultBlockState().setValue(CropBlock.AGE,
                            context.random().nextInt(8)), Block.UPDATE_CLIENTS);
                }
            }
        }
        // Always reports success, whether or not any column was sown.
        return true;
    }
}
