/*
 * Defines the farming dimension for data generation by registering two entries under the keys
 * declared at the top. bootstrap registers the dimension type. bootstrapStem then builds a
 * multi-noise biome source over three biomes and registers a level stem that ties that source and
 * the farming noise settings to the type, each looked up by key. Every getOrThrow in the stem
 * throws if its key has no entry in the lookup.
 */
package com.github.privivik.easy_farming.datagen.worldgen.dimensions;

import com.github.privivik.easy_farming.datagen.worldgen.FarmingNoiseGeneratorSettings;
import com.github.privivik.easy_farming.datagen.worldgen.biomes.FarmingBiomes;
import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.OptionalLong;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;

/**
 * The farming dimension: its dimension type and its level stem, a noise generator on the farming
 * noise settings over the wheat, orchard and chaos biomes.
 */
public class FarmingDimension {
    public static final ResourceKey<LevelStem> FARMING_STEM = ResourceKey.create(Registries.LEVEL_STEM,
            ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "farming_stem"));
    public static final ResourceKey<DimensionType> FARMING_TYPE = ResourceKey.create(Registries.DIMENSION_TYPE,
            ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "farming_type"));

    /**
     * Empty, but calling it still forces the class to load, which creates the two keys above.
     */
    public static void init() {}

    /**
     * An overworld-like day cycle and sky over the same -64 to 319 range as the noise settings.
     */
    public static void bootstrap(BootstrapContext<DimensionType> context) {
        // Minimum y -64 and height 384 are both multiples of 16, and the logical height of 384
        // does not exceed the height, as the DimensionType constructor requires; any change must
        // keep this. The empty fixed time keeps the day cycle running.
        context.register(FARMING_TYPE, new DimensionType(
                OptionalLong.empty(),
                true,
                false,
                false,
                true,
                1.0,
                true,
                false,
                -64,
                384,
                384,
                BlockTags.INFINIBURN_OVERWORLD,
                BuiltinDimensionTypes.OVERWORLD_EFFECTS,
                0.0f,
                new DimensionType.MonsterSettings(false, false, ConstantInt.of(0), 0)));
    }

    /**
     * The three biomes sit apart in temperature and humidity, so each takes its own part of the
     * world.
     */
    public static void bootstrapStem(BootstrapContext<LevelStem> context) {
        HolderGetter<Biome> biomes = context.lookup(Registries.BIOME);
        // Climate.parameters takes temperature, humidity, continentalness, erosion, depth,
        // weirdness and offset, and only the first two differ here. A spot gets the biome whose
        // point is nearest. For example, at temperature 0.2 and humidity 0.1 the squared distances
        // are 0.02 to wheat, 0.20 to orchard and 0.61 to chaos, so wheat is chosen.
        MultiNoiseBiomeSource biomeSource = MultiNoiseBiomeSource.createFromList(new Climate.ParameterList<>(List.of(
                Pair.of(Climate.parameters(0.3f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f), biomes.getOrThrow(FarmingBiomes.WHEAT_BIOME)),
                Pair.of(Climate.parameters(0.0f, 0.5f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f), biomes.getOrThrow(FarmingBiomes.ORCHARD_BIOME)),
                Pair.of(Climate.parameters(-0.3f, -0.5f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f), biomes.getOrThrow(FarmingBiomes.CHAOS_BIOME)))));
        // The type comes from the key that bootstrap registers, and the noise settings come from
        // FarmingNoiseGeneratorSettings.FARMING, so both of those entries must exist when the stem
        // is built.
        context.register(FARMING_STEM, new LevelStem(
                context.lookup(Registries.DIMENSION_TYPE).getOrThrow(FARMING_TYPE),
                new NoiseBasedChunkGenerator(biomeSource,
                        context.lookup(Registries.NOISE_SETTINGS).getOrThrow(FarmingNoiseGeneratorSettings.FARMING))));
    }
}
