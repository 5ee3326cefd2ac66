/*
 * Supplies the farming dimension's noise router by reusing the overworld router builder that this
 * class inherits from NoiseRouterData. farming passes both registries and the large and amplified
 * flags through unchanged. Terrain shaping therefore matches the overworld for the same flags.
 */
package com.github.privivik.easy_farming.datagen.worldgen;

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

    // Copying over the properties of the Overworld router.
    public static NoiseRouter farming(
            HolderGetter<DensityFunction> densityFunctionRegistry, HolderGetter<NormalNoise.NoiseParameters> noiseParameters, boolean large, boolean amplified) {
        return overworld(densityFunctionRegistry, noiseParameters, large, amplified);
    }

    /**
     * This noise-settings key uses the path farming_stem, which differs from the
     * nnp_easy_farming:farming key declared in FarmingNoiseGeneratorSettings.
     */
    public static final ResourceKey<NoiseGeneratorSettings>
            FARMING = ResourceKey.create(Registries.NOISE_SETTINGS, ResourceLocation.fromNamespaceAndPath(
            "nnp_easy_farming", "farming_stem"));

}
