/*
 * Defines the block loot tables for the mod's registered blocks: self drops for saplings and
 * farmland, fixed or random item drops for salt, the lucky ore and golden carrots, silk-touch-only
 * leaves, and empty tables for the rest. getKnownBlocks supplies the block set and generate adds
 * one table per block; the base class checks the two against each other and fails if a known block
 * has no table.
 */
package com.github.privivik.easy_farming.datagen.providers.loot_subproviders.blocks;

import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;
import com.github.privivik.easy_farming.common.items.registries.NoNameProvidedItems;
import com.github.privivik.easy_farming.common.tags.NNPItemTags;

import java.util.ArrayList;
import java.util.Set;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.TagEntry;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.jetbrains.annotations.NotNull;

public class NNPGenericBlockLootSubProvider extends BlockLootSubProvider {
    public NNPGenericBlockLootSubProvider(HolderLookup.Provider provider) {
        // No blocks are marked explosion resistant, and the default feature flags are used.
        super(Set.of(), FeatureFlags.DEFAULT_FLAGS, provider);
    }

    @Override
    protected @NotNull Iterable<Block> getKnownBlocks() {
        // Collects every block from the mod's deferred block register, so a block added there must
        // also get a table in generate.
        ArrayList<Block> iterableBlocks = new ArrayList<>();
        NoNameProvidedBlocks.BLOCKS.getEntries().stream()
                .map(DeferredHolder::get).forEach(iterableBlocks::add);

        return iterableBlocks;
    }

    @Override
    protected void generate() {
        // Needed to resolve the Fortune enchantment holder for the golden carrot bonus.
        HolderLookup.RegistryLookup<Enchantment> enchantments = this.registries.lookupOrThrow(Registries.ENCHANTMENT);
        // One salt stack per break, its count set uniformly from 3 to 6.
        add(NoNameProvidedBlocks.SALT_BLOCK.get(),
                LootTable.lootTable()
                        .apply(SetItemCountFunction.setCount(UniformGenerator.between(3, 6)))
                        .withPool(LootPool.lootPool().add(LootItem.lootTableItem(NoNameProvidedItems.SALT.get()))
                                .setRolls(ConstantValue.exactly(1))));

        // Both pools draw from item tags with every tagged item equally weighted; the common pool
        // rolls 1 to 5 times and the rare pool 1 to 2 times. The table-level count of 0 to 2 is
        // applied to each stack, so a stack can end up with nothing in it.
        add(NoNameProvidedBlocks.LUCKY_ORE_BLOCK.get(),
                LootTable.lootTable()
                        .apply(SetItemCountFunction.setCount(UniformGenerator.between(0.0f, 2.0f)))
                        // Common ore drops
                        .withPool(LootPool.lootPool()
                                .add(TagEntry.expandTag(NNPItemTags.LUCKY_ORE_BLOCK_DROPS_COMMON))
                                .setRolls(UniformGenerator.between(1.0f, 5.0f))
                        )
                        // Rare ore drops
                        .withPool(LootPool.lootPool()
                                .add(TagEntry.expandTag(NNPItemTags.LUCKY_ORE_BLOCK_DROPS_RARE))
                                .setRolls(UniformGenerator.between(1.0f, 2.0f))
                        )

        );
        // Matches only a fully grown golden carrot block, whose age equals CropBlock.MAX_AGE.
        LootItemCondition.Builder goldenCarrotBuilder = LootItemBlockStatePropertyCondition
                .hasBlockStateProperties(NoNameProvidedBlocks.GOLDEN_CARROTS_BLOCK.get())
                .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(
                        CropBlock.AGE, CropBlock.MAX_AGE));

        // The first pool always gives one golden carrot; the second adds one more only at full
        // age, plus a binomial bonus of Fortune level + 3 trials at about 0.57 each, so Fortune II
        // draws 5 trials. Explosion decay can shrink the stacks when an explosion breaks the
        // block.
        add(NoNameProvidedBlocks.GOLDEN_CARROTS_BLOCK.get(), applyExplosionDecay(NoNameProvidedBlocks.GOLDEN_CARROTS_BLOCK.get(),
                LootTable.lootTable().withPool(
                        LootPool.lootPool().add(LootItem.lootTableItem(Items.GOLDEN_CARROT)))
                        .withPool(LootPool.lootPool().when(goldenCarrotBuilder)
                                .add(LootItem.lootTableItem(Items.GOLDEN_CARROT)
                                        .apply(ApplyBonusCount.addBonusBinomialDistributionCount(
                                                enchantments.getOrThrow(Enchantments.FORTUNE),
                                                0.5714286F, 3))))));

        // These blocks drop themselves as items.
        dropSelf(NoNameProvidedBlocks.OSMOTICALLY_INSULATED_FARMLAND_BLOCK.get());

        dropSelf(NoNameProvidedBlocks.SPROUTING_APPLE_SAPLING_BLOCK.get());

        dropSelf(NoNameProvidedBlocks.TINY_OAK_SAPLING_BLOCK.get());

        dropSelf(NoNameProvidedBlocks.RUSTIC_OAK_SAPLING_BLOCK.get());

        dropSelf(NoNameProvidedBlocks.FANCY_OAK_SAPLING_BLOCK.get());

        // Bespoke blocks
        add(NoNameProvidedBlocks.MENU_BLOCK.get(), noDrop());

        // Empty tables keep these blocks covered by the base class check while dropping nothing.
        add(NoNameProvidedBlocks.TRANSIENT_INVISIBLE_BLOCK.get(), noDrop());

        add(NoNameProvidedBlocks.SPROUTING_APPLE_BLOCK.get(), noDrop());

        // Drops oak leaves, not the block itself, and only when mined with silk touch.
        add(NoNameProvidedBlocks.SPROUTING_APPLE_LEAVES_BLOCK.get(), createSilkTouchOnlyTable(Items.OAK_LEAVES));

        add(NoNameProvidedBlocks.SPROUTING_GOLDEN_APPLE_BLOCK.get(), noDrop());

    }
}
