/*
 * Supplies the farming dimension's noise router by handing all four arguments to the inherited
 * vanilla overworld router builder, so terrain shape follows the overworld under the given
 * large-biome and amplified flags.
 */
package com.github.privivik.easy_farming.worldgen;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.NoiseRouter;
import net.minecraft.world.level.levelgen.NoiseRouterData;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public class FarmingNoiseRouterData extends NoiseRouterData {

    public static NoiseRouter farming(HolderGetter<DensityFunction> densityFunctionLookup, HolderGetter<NormalNoise.NoiseParameters> noiseLookup, boolean isLargeBiome, boolean isAmplified) {
        return overworld(densityFunctionLookup, noiseLookup, isLargeBiome, isAmplified);
    }

    /**
     * Noise settings key with path farming_stem, separate from the farming key in
     * FarmingNoiseGeneratorSettings.
     */
    public static final ResourceKey<NoiseGeneratorSettings> FARMING = ResourceKey.create(Registries.NOISE_SETTINGS,
            ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "farming_stem"));
}
