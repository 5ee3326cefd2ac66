/*
 * Produces the loot table for the guide book advancement, which gives wheat seeds only when the
 * GiveGuideProvider number provider evaluates to exactly 1.
 */
package com.github.privivik.easy_farming.datagen.providers.loot_subproviders.achievements;

import com.github.privivik.easy_farming.datagen.providers.number.GiveGuideProvider;

import java.util.function.BiConsumer;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.IntRange;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.ValueCheckCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public class GuideBook implements LootTableSubProvider {
    /**
     * The constructor keeps nothing from the lookup.
     */
    public GuideBook(HolderLookup.Provider pProvider) {
    }

    public static final ResourceKey<LootTable> GUIDE_BOOK_ADVANCEMENT_LOOT =
            ResourceKey.create(
                    Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "advancements/guide_book")
            );

    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> pOutput) {
        // The condition sits on the pool, so when the provider's value is anything but 1 the pool
        // is skipped and the table drops nothing. When it passes, one roll plus one per point of
        // luck each adds a wheat seed stack, and the table-level function forces each stack's
        // count to 1.
        pOutput.accept(GUIDE_BOOK_ADVANCEMENT_LOOT, LootTable.lootTable()
                .apply(SetItemCountFunction.setCount(ConstantValue.exactly(1))).withPool(
                        LootPool.lootPool().add(
                                LootItem.lootTableItem(Items.WHEAT_SEEDS)
                        ).setRolls(ConstantValue.exactly(1)).setBonusRolls(ConstantValue.exactly(1))
                                .when(ValueCheckCondition.hasValue(new GiveGuideProvider(0), IntRange.exact(1)))));
    }
}
