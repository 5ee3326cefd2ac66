/*
 * Loot sub-provider for the farming dimension's common chest. Generate emits a single table under
 * FARMING_DIMENSION_COMMON_CHEST with two pools. Each pool expands one item tag, so every item in
 * that tag becomes its own entry.
 */
package com.github.privivik.easy_farming.datagen.providers.loot_subproviders.chests;

import com.github.privivik.easy_farming.common.tags.NNPItemTags;

import java.util.function.BiConsumer;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.TagEntry;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

/**
 * The farming dimension's chest table, drawing from the two loot item tags.
 */
public class FarmingDimensionCommon implements LootTableSubProvider {
    public FarmingDimensionCommon(HolderLookup.Provider pProvider) {
    }

    /**
     * Chests and other loot tables refer to this table by this id.
     */
    public static final ResourceKey<LootTable> FARMING_DIMENSION_COMMON_CHEST =
            ResourceKey.create(
                    Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "chests/farming_dimension_common")
            );

    /**
     * expandTag makes each tagged item a separate entry of weight 1, so with n items each is
     * picked with chance 1/n per roll. Rolls are a uniform float rounded to the nearest whole
     * number: for 2 to 5, the ends 2 and 5 come up about 1/6 of the time each, and 3 and 4 about
     * 1/3 each.
     */
    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> pOutput) {
        // Common items roll 2 to 5 times; a rare item comes up in about half of the chests.
        pOutput.accept(FARMING_DIMENSION_COMMON_CHEST, LootTable.lootTable()
                .withPool(LootPool.lootPool()
                        .add(TagEntry.expandTag(NNPItemTags.FARMING_DIMENSION_COMMON))
                        .setRolls(UniformGenerator.between(2.0f, 5.0f)))
                .withPool(LootPool.lootPool()
                        .add(TagEntry.expandTag(NNPItemTags.FARMING_DIMENSION_RARE))
                        .setRolls(UniformGenerator.between(0.0f, 1.0f))));
    }
}
