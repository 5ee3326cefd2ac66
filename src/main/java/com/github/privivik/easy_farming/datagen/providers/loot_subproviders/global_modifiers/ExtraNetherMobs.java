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
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

/**
 * Added to the drops of mobs a player kills in the Nether by the extra_nether_mobs loot modifier:
 * now and then a gold dust, the gold the Nether's mobs carry, ground fine.
 */
public class ExtraNetherMobs implements LootTableSubProvider {
    public ExtraNetherMobs(HolderLookup.Provider pProvider) {
    }

    public static final ResourceKey<LootTable> EXTRA_NETHER_MOBS =
            ResourceKey.create(
                    Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "global_modifiers/extra_nether_mobs")
            );

    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> pOutput) {
        pOutput.accept(EXTRA_NETHER_MOBS, LootTable.lootTable()
                .withPool(LootPool.lootPool()
                        .add(LootItem.lootTableItem(NoNameProvidedItems.GOLD_DUST.get()))
                        .setRolls(UniformGenerator.between(0.0f, 1.0f))));
    }
}
