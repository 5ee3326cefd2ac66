/*
 * Generates the mod's biome tag files during data generation. It groups the wheat, orchard and
 * chaos biomes under one tag, nests that tag inside the vanilla plains-village biome tag, and adds
 * the wheat and orchard biomes to a small-farm tag declared in a separate class.
 */
package com.github.privivik.easy_farming.datagen.providers;

import com.github.privivik.easy_farming.datagen.worldgen.biomes.FarmingBiomes;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.BiomeTagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NNPBiomeTags extends BiomeTagsProvider {
    public static final TagKey<Biome> IN_FARMING_DIMENSION = create("in_farming_dimension");
    public NNPBiomeTags(PackOutput output, CompletableFuture<HolderLookup.Provider> provider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, provider, modId, existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider lookupProvider) {
        // Entries are optional, so the tag still loads if one of these biomes is missing from the
        // registry.
        this.tag(IN_FARMING_DIMENSION)
            .addOptional(FarmingBiomes.WHEAT_BIOME.location())
            .addOptional(FarmingBiomes.ORCHARD_BIOME.location())
            .addOptional(FarmingBiomes.CHAOS_BIOME.location());

        // Adding the whole tag rather than each biome means any biome later placed in
        // IN_FARMING_DIMENSION also becomes eligible for plains villages.
        this.tag(BiomeTags.HAS_VILLAGE_PLAINS)
            .addOptionalTag(IN_FARMING_DIMENSION.location());

        // Fully qualified because this class has the same simple name as the tags class that
        // declares HAS_SMALL_FARM; the chaos biome is left out here.
        this.tag(com.github.privivik.easy_farming.common.tags.NNPBiomeTags.HAS_SMALL_FARM)
            .addOptional(FarmingBiomes.WHEAT_BIOME.location())
            .addOptional(FarmingBiomes.ORCHARD_BIOME.location());
    }

    private static TagKey<Biome> create(String name) {return TagKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", name));}
}
