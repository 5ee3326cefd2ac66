/*
 * Tree growers for the mod's saplings. In each one only the normal tree slot is filled, so none of
 * them has a two-by-two mega tree or a flowering variant. Two growers use the mod's configured
 * trees, and two reuse vanilla's oak and fancy oak.
 */
package com.github.privivik.easy_farming.datagen.worldgen.features.trees;

import com.github.privivik.easy_farming.datagen.worldgen.FarmingDimensionConfiguredFeatures;

import java.util.Optional;

import net.minecraft.data.worldgen.features.TreeFeatures;
import net.minecraft.world.level.block.grower.TreeGrower;

/**
 * What the mod's saplings grow into: the mod's own trees, or vanilla oaks.
 */
public class FarmingDimensionTreeGrowers {
    /**
     * The first string is the grower's name in TreeGrower's codec, so each grower needs a name of
     * its own.
     */
    public static final TreeGrower SPROUTING_APPLE = new TreeGrower("sprouting_apple",
            Optional.empty(), Optional.of(FarmingDimensionConfiguredFeatures.APPLE_TREE), Optional.empty());
    public static final TreeGrower TINY_OAK = new TreeGrower("tiny_oak",
            Optional.empty(), Optional.of(FarmingDimensionConfiguredFeatures.SMALL_OAK_TREE), Optional.empty());
    public static final TreeGrower RUSTIC_OAK = new TreeGrower("rustic_oak",
            Optional.empty(), Optional.of(TreeFeatures.OAK), Optional.empty());
    public static final TreeGrower FANCY_OAK = new TreeGrower("fancy_oak",
            Optional.empty(), Optional.of(TreeFeatures.FANCY_OAK), Optional.empty());
}
