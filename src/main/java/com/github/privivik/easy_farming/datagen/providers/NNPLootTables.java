/*
 * Hands its arguments unchanged to the vanilla loot table provider. The sub-providers, such as
 * FarmingDimensionCommon, fill in the tables, and any key in requiredTables that they do not
 * produce makes validation fail.
 */
package com.github.privivik.easy_farming.datagen.providers;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

/**
 * Writes the loot tables of the sub-providers DataGenerators lists.
 */
public class NNPLootTables extends LootTableProvider {
    public NNPLootTables(PackOutput output, Set<ResourceKey<LootTable>> requiredTables, List<SubProviderEntry> subProviders,
                         CompletableFuture<HolderLookup.Provider> registries) {
        super(output, requiredTables, subProviders, registries);
    }
}
