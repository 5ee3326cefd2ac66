/*
 * Builds the farming dimension's noise generator settings and registers them under
 * nnp_easy_farming:farming. farming assembles vanilla NoiseGeneratorSettings from the mod's
 * surface rules, the overworld-derived router from FarmingNoiseRouterData and the overworld spawn
 * target. Mud replaces stone as the default block. The record's components follow the same order
 * as that constructor's parameters.
 */
package com.github.privivik.easy_farming.datagen.worldgen;

import com.github.privivik.easy_farming.datagen.worldgen.biomes.surface_rules.FarmingSurfaceRules;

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
        boolean useLegacyRandomSource) {

    public static final ResourceKey<NoiseGeneratorSettings> FARMING = ResourceKey.create(Registries.NOISE_SETTINGS, ResourceLocation.fromNamespaceAndPath(
            "nnp_easy_farming", "farming"));
    /**
     * The world starts at Y -64 and is 384 blocks high, so it reaches 319. Noise cells are 4
     * blocks wide and 4 tall.
     */
    private static final NoiseSettings BLOCK_RANGES = NoiseSettings.create(-64, 384, 1, 1);

    public static void bootstrap(BootstrapContext<NoiseGeneratorSettings> context) {
        // Registers the normal variant, which is neither large nor amplified.
        context.register(FARMING, farming(context, false, false));
    }

    public static NoiseGeneratorSettings farming(
            BootstrapContext<?> context,
            boolean large,
            boolean amplified) {
        // The trailing positional arguments set sea level 63, leave mob generation enabled, turn
        // aquifers and ore veins on, and turn the legacy random source off.
        return new NoiseGeneratorSettings(BLOCK_RANGES,
                Blocks.MUD.defaultBlockState(),
                Blocks.WATER.defaultBlockState(),
                FarmingNoiseRouterData.farming(context.lookup(Registries.DENSITY_FUNCTION),
                        context.lookup(Registries.NOISE),
                        large,
                        amplified),
                FarmingSurfaceRules.makeRules(),
                new OverworldBiomeBuilder().spawnTarget(),
                63,
                false,
                true,
                true,
                false);
    }

    /**
     * The accessor repeats the deprecation mark of the component it returns.
     */
    @Deprecated
    public boolean disableMobGeneration() {
        return this.disableMobGeneration;
    }
}
