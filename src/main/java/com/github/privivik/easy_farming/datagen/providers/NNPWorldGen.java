/*
 * Gathers the bootstrap methods for the farming dimension's worldgen registries into one registry
 * set and passes it to NeoForge's datapack entries provider, which writes each registered entry as
 * a data pack JSON file. A bootstrap may look up keys in another registry of the same set, as the
 * structure set does with the small-farm structure, so related registries must be added together
 * here.
 */
package com.github.privivik.easy_farming.datagen.providers;

import com.github.privivik.easy_farming.datagen.providers.structure_pools.SmallFarmPools;
import com.github.privivik.easy_farming.datagen.worldgen.FarmingDimensionBiomeModifiers;
import com.github.privivik.easy_farming.datagen.worldgen.FarmingDimensionConfiguredFeatures;
import com.github.privivik.easy_farming.datagen.worldgen.FarmingDimensionPlacedFeatures;
import com.github.privivik.easy_farming.datagen.worldgen.FarmingNoiseGeneratorSettings;
import com.github.privivik.easy_farming.datagen.worldgen.biomes.FarmingBiomes;
import com.github.privivik.easy_farming.datagen.worldgen.dimensions.FarmingDimension;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class NNPWorldGen extends DatapackBuiltinEntriesProvider {
    /**
     * Each add pairs a registry with the method that fills it; a registry left out of this chain
     * produces no files.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
        .add(Registries.DIMENSION_TYPE, FarmingDimension::bootstrap)
        .add(Registries.CONFIGURED_FEATURE, FarmingDimensionConfiguredFeatures::bootStrap)
        .add(Registries.PLACED_FEATURE, FarmingDimensionPlacedFeatures::bootstrap)
        .add(Registries.STRUCTURE_SET, NNPStructureSets::bootstrap)
        .add(Registries.TEMPLATE_POOL, SmallFarmPools::bootstrap)
        .add(Registries.NOISE_SETTINGS, FarmingNoiseGeneratorSettings::bootstrap)
        .add(NeoForgeRegistries.Keys.BIOME_MODIFIERS, FarmingDimensionBiomeModifiers::bootstrap)
        .add(Registries.BIOME, FarmingBiomes::bootstrap)
        .add(Registries.STRUCTURE, NNPStructures::bootstrap)
        .add(Registries.LEVEL_STEM, FarmingDimension::bootstrapStem);
    public NNPWorldGen(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // Only entries in the nnp_easy_farming namespace are written, so vanilla entries visible
        // through the lookup are not copied into the pack.
        super(output,registries ,BUILDER, Set.of("nnp_easy_farming"));
    }
}
