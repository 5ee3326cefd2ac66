package com.github.privivik.easy_farming.datagen.worldgen.dimensions;

import java.util.List;

import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

/**
 * Placement lists for the dimension's ores: how often, spread over the chunk, within a height
 * range, only in biomes that list the feature.
 */
public class MiscFunctions {
    /**
     * count veins in every chunk.
     */
    public static List<PlacementModifier> commonOrePlacement(int count, HeightRangePlacement heightRange) {
        return orePlacement(CountPlacement.of(count), heightRange);
    }

    /**
     * One vein in every chance chunks on average.
     */
    public static List<PlacementModifier> rareOrePlacement(int chance, HeightRangePlacement heightRange) {
        return orePlacement(RarityFilter.onAverageOnceEvery(chance), heightRange);
    }

    private static List<PlacementModifier> orePlacement(PlacementModifier frequency, HeightRangePlacement heightRange) {
        return List.of(frequency, InSquarePlacement.spread(), heightRange, BiomeFilter.biome());
    }
}
