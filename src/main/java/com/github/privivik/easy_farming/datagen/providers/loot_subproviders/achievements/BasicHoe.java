/*
 * Produces the loot table rewarding the basic hoe advancement: several rolls, each giving a random
 * item from the common seeds tag, with every resulting stack's count set to five.
 */
package com.github.privivik.easy_farming.datagen.providers.loot_subproviders.achievements;

import java.util.function.BiConsumer;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.TagEntry;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.neoforged.neoforge.common.Tags;

@SuppressWarnings("unused")
public class BasicHoe implements LootTableSubProvider {
    /**
     * The registry lookup is not needed here and is ignored.
     */
    public BasicHoe(HolderLookup.Provider pProvider) {
    }

    public static final ResourceKey<LootTable> BASIC_HOE_ADVANCEMENT_LOOT =
            ResourceKey.create(
                    Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "advancements/basic_hoe")
            );

    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> pOutput) {
        // Rolls are drawn from 5 to 9, plus one extra roll per point of luck, and expandTag makes
        // each tagged seed its own equally weighted entry. The table-level count then sets every
        // stack to five, so 7 rolls give 35 seeds across 7 stacks.
        pOutput.accept(BASIC_HOE_ADVANCEMENT_LOOT, LootTable.lootTable()
                .apply(SetItemCountFunction.setCount(ConstantValue.exactly(5))).withPool(
                        LootPool.lootPool().add(
                                TagEntry.expandTag(Tags.Items.SEEDS)
                        ).setRolls(UniformGenerator.between(5, 9)).setBonusRolls(ConstantValue.exactly(1))));
    }
}
