/*
 * Registers one NeoForge biome modifier in the data run. It adds the salt-deposit placed feature
 * to every biome in the ocean tag. Both the biome tag and the placed feature are looked up through
 * the context, so that placed feature's key must exist in the same run's registries or getOrThrow
 * throws.
 */
package com.github.privivik.easy_farming.datagen.worldgen;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Biome modifiers written by the data run. No farming dimension biome is an ocean, so the salt
 * deposits reach only the ocean biomes through this modifier.
 */
public class FarmingDimensionBiomeModifiers {
    public static final ResourceKey<BiomeModifier> ADD_OCEAN_DEPOSITS_SALT = ResourceKey.create(NeoForgeRegistries.Keys.BIOME_MODIFIERS,
            ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "add_ocean_deposits_salt"));

    public static void bootstrap(BootstrapContext<BiomeModifier> context) {
        // A feature added at UNDERGROUND_ORES generates in the same step as the ores the biome
        // already has.
        context.register(ADD_OCEAN_DEPOSITS_SALT, new BiomeModifiers.AddFeaturesBiomeModifier(
                context.lookup(Registries.BIOME).getOrThrow(BiomeTags.IS_OCEAN),
                HolderSet.direct(context.lookup(Registries.PLACED_FEATURE).getOrThrow(FarmingDimensionPlacedFeatures.OCEAN_DEPOSITS_SALT_PLACED)),
                GenerationStep.Decoration.UNDERGROUND_ORES));
    }
}
