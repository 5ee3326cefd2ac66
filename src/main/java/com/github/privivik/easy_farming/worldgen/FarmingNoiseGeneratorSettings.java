/*
 * Defines and registers the noise generator settings for the farming dimension. bootstrap calls
 * farming with both size flags off and registers the result under FARMING. farming fills every
 * NoiseGeneratorSettings slot, taking the terrain router from FarmingNoiseRouterData and the
 * surface rules from FarmingSurfaceRules.
 */
package com.github.privivik.easy_farming.worldgen;

import com.github.privivik.easy_farming.worldgen.biomes.surface_rules.FarmingSurfaceRules;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.OverworldBiomeBuilder;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.NoiseRouter;
import net.minecraft.world.level.levelgen.NoiseSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;

public record FarmingNoiseGeneratorSettings(
        NoiseSettings noiseSettings,
        BlockState defaultBlock,
        BlockState defaultFluid,
        NoiseRouter noiseRouter,
        SurfaceRules.RuleSource surfaceRule,
        List<Climate.ParameterPoint> spawnTarget,
        int seaLevel,
        @Deprecated boolean disableMobGeneration,
        boolean aquifersEnabled,
        boolean oreVeinsEnabled,
        boolean useLegacyRandomSource
) {

    public static final ResourceKey<NoiseGeneratorSettings> FARMING = ResourceKey.create(Registries.NOISE_SETTINGS,
            ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "farming"));
    /**
     * Terrain starts at y -64 and is 384 blocks tall, so the highest block is at y 319; the two 1s
     * set the horizontal and vertical noise size.
     */
    private static final NoiseSettings BLOCK_RANGES = NoiseSettings.create(-64, 384, 1, 1);

    public static void bootstrap(BootstrapContext<NoiseGeneratorSettings> bootstrapContext) {
        bootstrapContext.register(FARMING, farming(bootstrapContext, false, false));
    }

    public static NoiseGeneratorSettings farming(BootstrapContext<?> bootstrapContext, boolean isLargeBiome, boolean isAmplified) {
        // Arguments are positional and follow the NoiseGeneratorSettings constructor: mud is the
        // default solid block and water the default fluid. 63 is the sea level. Mob generation
        // stays on, aquifers and ore veins are enabled, and the legacy random source is off.
        return new NoiseGeneratorSettings(BLOCK_RANGES,
                Blocks.MUD.defaultBlockState(),
                Blocks.WATER.defaultBlockState(),
                FarmingNoiseRouterData.farming(
                        bootstrapContext.lookup(Registries.DENSITY_FUNCTION),
                        bootstrapContext.lookup(Registries.NOISE),
                        isLargeBiome,
                        isAmplified),
                FarmingSurfaceRules.makeRules(),
                (new OverworldBiomeBuilder()).spawnTarget(),
                63,
                false,
                true,
                true,
                false);
    }

    /**
     * Explicit accessor so the deprecation on the component also marks its getter.
     */
    @Deprecated
    public boolean disableMobGeneration() {
        return this.disableMobGeneration;
    }
}
