/*
 * Registers the placed features that decide where and how often the farming dimension's configured
 * features run, using per-chunk counts, height ranges, heightmap snapping and biome checks.
 * bootstrap resolves each configured feature from FarmingDimensionConfiguredFeatures by key and
 * wraps it with its placement modifiers. Each placed feature gets its own key from registerKey in
 * the nnp_easy_farming namespace.
 */
package com.github.privivik.easy_farming.datagen.worldgen;

import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;
import com.github.privivik.easy_farming.datagen.worldgen.dimensions.MiscFunctions;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.data.worldgen.placement.VegetationPlacements;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class FarmingDimensionPlacedFeatures {

    public static final ResourceKey<PlacedFeature> FARMING_DIMENSION_ORES_PLACED1 = registerKey("farming_dimension_ores_placed1");
    public static final ResourceKey<PlacedFeature> FARMING_DIMENSION_ORES_PLACED2 = registerKey("farming_dimension_ores_placed2");
    public static final ResourceKey<PlacedFeature> FARMING_DIMENSION_ORES_PLACED3 = registerKey("farming_dimension_ores_placed3");
    public static final ResourceKey<PlacedFeature> FARMING_DIMENSION_ORES_PLACED4 = registerKey("farming_dimension_ores_placed4");
    public static final ResourceKey<PlacedFeature> FARMING_DIMENSION_LUCKY_ORES_PLACED = registerKey("farming_dimension_lucky_ores_placed");
    public static final ResourceKey<PlacedFeature> SOW_WHEAT_PLACED = registerKey("sow_wheat_placed");
    public static final ResourceKey<PlacedFeature> SOW_RANDOM_CROPS_PLACED = registerKey("sow_random_crops_placed");
    public static final ResourceKey<PlacedFeature> APPLE_TREE_PLACED = registerKey("apple_tree_placed");
    public static final ResourceKey<PlacedFeature> OCEAN_DEPOSITS_SALT_PLACED = registerKey("ocean_deposits_salt_placed");

    public static void bootstrap(BootstrapContext<PlacedFeature> context) {
        // This lookup sees the configured features registered in the same datagen run. getOrThrow
        // on it fails for any key that bootStrap never registered.
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatureRegistry = context.lookup(Registries.CONFIGURED_FEATURE);

        // The four ore blends are placed alike. Each passes 8 to MiscFunctions.commonOrePlacement
        // together with a height chosen uniformly from the bottom to the top of the world.
        PlacementUtils.register(context, FARMING_DIMENSION_ORES_PLACED1,
                configuredFeatureRegistry.getOrThrow(FarmingDimensionConfiguredFeatures.FARMING_DIMENSION_VEINS1),
                MiscFunctions.commonOrePlacement(8,
                        HeightRangePlacement.uniform(VerticalAnchor.BOTTOM, VerticalAnchor.TOP)));
        PlacementUtils.register(context, FARMING_DIMENSION_ORES_PLACED2,
                configuredFeatureRegistry.getOrThrow(FarmingDimensionConfiguredFeatures.FARMING_DIMENSION_VEINS2),
                MiscFunctions.commonOrePlacement(8,
                        HeightRangePlacement.uniform(VerticalAnchor.BOTTOM, VerticalAnchor.TOP)));
        PlacementUtils.register(context, FARMING_DIMENSION_ORES_PLACED3,
                configuredFeatureRegistry.getOrThrow(FarmingDimensionConfiguredFeatures.FARMING_DIMENSION_VEINS3),
                MiscFunctions.commonOrePlacement(8,
                        HeightRangePlacement.uniform(VerticalAnchor.BOTTOM, VerticalAnchor.TOP)));
        PlacementUtils.register(context, FARMING_DIMENSION_ORES_PLACED4,
                configuredFeatureRegistry.getOrThrow(FarmingDimensionConfiguredFeatures.FARMING_DIMENSION_VEINS4),
                MiscFunctions.commonOrePlacement(8,
                        HeightRangePlacement.uniform(VerticalAnchor.BOTTOM, VerticalAnchor.TOP)));

        // The lucky ore passes 12 to MiscFunctions.rareOrePlacement with a range from the bottom
        // up to 60 blocks above it. With the noise settings' minimum Y of -64, that range is -64
        // to -4.
        PlacementUtils.register(context, FARMING_DIMENSION_LUCKY_ORES_PLACED,
                configuredFeatureRegistry.getOrThrow(FarmingDimensionConfiguredFeatures.FARMING_DIMENSION_LUCKY_ORE),
                MiscFunctions.rareOrePlacement(12,
                        HeightRangePlacement.uniform(VerticalAnchor.BOTTOM, VerticalAnchor.aboveBottom(60))));

        // countExtra(2, 0.1f, 2) yields 2 trees per chunk, or 4 with a 10 percent chance.
        // treePlacement also drops any spot where the sprouting apple sapling could not survive.
        PlacementUtils.register(context, APPLE_TREE_PLACED, configuredFeatureRegistry.getOrThrow(FarmingDimensionConfiguredFeatures.APPLE_TREE),
                VegetationPlacements.treePlacement(PlacementUtils.countExtra(2, 0.1f, 2),
                        NoNameProvidedBlocks.SPROUTING_APPLE_SAPLING_BLOCK.get())
        );

        // The sowing features get no count or spread, so each runs at most once per chunk. It
        // starts in the chunk's corner column, is lifted to the world-surface heightmap, and is
        // kept only if the biome there lists the feature.
        PlacementUtils.register(context, SOW_WHEAT_PLACED, configuredFeatureRegistry.getOrThrow(FarmingDimensionConfiguredFeatures.SOW_WHEAT),
                PlacementUtils.HEIGHTMAP_WORLD_SURFACE, BiomeFilter.biome());

        PlacementUtils.register(context, SOW_RANDOM_CROPS_PLACED, configuredFeatureRegistry.getOrThrow(FarmingDimensionConfiguredFeatures.SOW_RANDOM_CROPS),
                PlacementUtils.HEIGHTMAP_WORLD_SURFACE, BiomeFilter.biome());

        // Salt is only moved to the ocean-floor heightmap, with no count or biome filter, so it
        // runs once per chunk at the corner column. The gravel-only rule then decides whether
        // anything changes.
        PlacementUtils.register(context, OCEAN_DEPOSITS_SALT_PLACED, configuredFeatureRegistry.getOrThrow(FarmingDimensionConfiguredFeatures.OCEAN_DEPOSITS_SALT),
                PlacementUtils.HEIGHTMAP_OCEAN_FLOOR);
    }

    private static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.create(Registries.PLACED_FEATURE, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", name));
    }
}
