/*
 * Builds the loot table stored under the extra_andesite key and sends it to the output consumer
 * when the data generator calls generate. The public key is the name other code can use for the
 * same table.
 */
package com.github.privivik.easy_farming.datagen.providers.loot_subproviders.global_modifiers;

import com.github.privivik.easy_farming.common.items.registries.NoNameProvidedItems;

import java.util.function.BiConsumer;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

/**
 * Added to andesite's drops by the extra_andesite loot modifier: one salt, as grinding andesite
 * on the grindstone gives.
 */
public class ExtraAndesite implements LootTableSubProvider {
    /**
     * The lookup is discarded; the one-argument shape still lets ExtraAndesite::new serve as a
     * function from HolderLookup.Provider to a sub-provider.
     */
    public ExtraAndesite(HolderLookup.Provider pProvider) {
    }

    public static final ResourceKey<LootTable> EXTRA_ANDESITE =
            ResourceKey.create(
                    Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "global_modifiers/extra_andesite")
            );

    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> pOutput) {
        // One roll of a single entry with no count function gives exactly one salt each time the
        // table is rolled.
        pOutput.accept(EXTRA_ANDESITE, LootTable.lootTable()
                .withPool(LootPool.lootPool()
                        .add(LootItem.lootTableItem(NoNameProvidedItems.SALT.get()))
                        .setRolls(ConstantValue.exactly(1))));
    }
}
