/*
 * Declares a biome tag key; which biomes belong to it comes from data pack tag files.
 */
package com.github.privivik.easy_farming.common.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public class NNPBiomeTags {
    /**
     * The structure data selects its placement biomes with
     * "#nnp_easy_farming:has_structure/small_farm".
     */
    public static final TagKey<Biome> HAS_SMALL_FARM =
            TagKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming",
                    "has_structure/small_farm"));
}
