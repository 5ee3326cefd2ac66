/*
 * Declares block tag keys under the mod namespace. Each key only names a tag, and its member
 * blocks are listed in data pack tag files under the matching path.
 */
package com.github.privivik.easy_farming.common.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class NNPBlockTags {

    /**
     * The "worldgen/" prefix makes this a subfolder of the block tag directory.
     */
    public static final TagKey<Block> SOFT_REPLACEABLES =
            TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming",
                    "worldgen/soft_replaceables"));
    /*
     * Special tag used to find the block for all crops that use seeds
     * */
    public static final TagKey<Block> ALL_CROPS =
            TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming",
                    "all_crops"));
    /**
     * Only the blocks listed in this tag's data file count as members.
     */
    public static final TagKey<Block> GROW_WITH_CANE_FERTILIZER =
            TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming",
                    "grow_with_cane_fertilizer"));
    /**
     * Resolves to "nnp_easy_farming:does_not_spawn_in_chaos_biome".
     */
    public static final TagKey<Block> DOES_NOT_SPAWN_IN_CHAOS_BIOME =
            TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming",
                    "does_not_spawn_in_chaos_biome"));
    /**
     * The lowercased path becomes "maintains_farmland_appender". ResourceLocation rejects
     * uppercase paths, so the lowercasing is required.
     */
    public static final TagKey<Block> MAINTAINS_FARMLAND_APPENDER =
            TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming",
                    "MAINTAINS_FARMLAND_APPENDER".toLowerCase()));
}
