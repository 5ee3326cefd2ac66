/*
 * Builds the loot table stored under the extra_nether_chests key, made of two pools that roll
 * independently of each other. One pool always adds gold dust and the other may add a core upgrade
 * template. Each generate call sends the finished builder to the output consumer under that key.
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
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

/**
 * Added to Nether chests by the extra_nether_chests loot modifier: gold dust, since the Nether's
 * chests hold its gold, and sometimes a core upgrade template, a smithing template kept where the
 * vanilla upgrade templates are found.
 */
public class ExtraNetherChests implements LootTableSubProvider {
    public ExtraNetherChests(HolderLookup.Provider pProvider) {
    }

    public static final ResourceKey<LootTable> EXTRA_NETHER_CHESTS =
            ResourceKey.create(
                    Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "global_modifiers/extra_nether_chests")
            );

    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> pOutput) {
        // The first pool rolls once, and its count is drawn as a whole number from 1 to 4
        // inclusive because the uniform bounds are floored, so each chest gains 1 to 4 gold dust.
        // The second pool draws its roll count the same way over 0 to 1, so about half of the
        // chests get one template and the rest get none.
        pOutput.accept(EXTRA_NETHER_CHESTS, LootTable.lootTable()
                .withPool(LootPool.lootPool()
                        .add(LootItem.lootTableItem(NoNameProvidedItems.GOLD_DUST.get())
                                .apply(SetItemCountFunction.setCount(UniformGenerator.between(1.0f, 4.0f))))
                        .setRolls(ConstantValue.exactly(1)))
                .withPool(LootPool.lootPool()
                        .add(LootItem.lootTableItem(NoNameProvidedItems.CORE_UPGRADE_TEMPLATE.get()))
                        .setRolls(UniformGenerator.between(0.0f, 1.0f))));
    }
}
