/*
 * Builds the mod's advancement tree during data generation. The constructor hands NeoForge's
 * AdvancementProvider a list of nested generators. Each generator builds one advancement, writes
 * it through the supplied saver and keeps the returned holder in its own static field. A child
 * reads its parent's holder through the parent class's HOLDER wrapper, so the parent must have
 * generated first: the list places Root before Guide and BasicHoe, BasicHoe before AdvancedHoe,
 * and AdvancedHoe before VoidHoe. The three biome advancements take their parent from
 * NNPAdvancements.Holders under the key "enter_dimension". Each listed advancement rewards either
 * 100 experience or a loot table from the achievement loot sub-providers.
 */
package com.github.privivik.easy_farming.datagen.providers;

import com.github.privivik.easy_farming.common.items.tools.registries.NoNameProvidedTools;
import com.github.privivik.easy_farming.datagen.providers.loot_subproviders.achievements.GuideBook;
import com.github.privivik.easy_farming.datagen.worldgen.biomes.FarmingBiomes;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.advancements.critereon.PlayerTrigger;
import net.minecraft.advancements.critereon.RecipeCraftedTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.jarjar.nio.util.Lazy;
import net.neoforged.neoforge.common.data.AdvancementProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state of its own beyond the static holder fields of its nested classes. Those fields
 * are filled as a side effect of generate, so they are empty until the provider has run.
 */
public class NNPBespokeAdvancements extends AdvancementProvider {
    /**
     * Reward builder that grants 100 experience and nothing else. Used by Root and Guide.
     */
    private static AdvancementRewards.@NotNull Builder defaultReward() {
        return AdvancementRewards.Builder.experience(100);
    }
    /**
     * Returns the same 100-experience builder as defaultReward, with no loot table attached.
     * AdvancedHoe is the only caller.
     */
    private static AdvancementRewards.@NotNull Builder basicLootReward() {
        return AdvancementRewards.Builder.experience(100);
    }
    /**
     * Also grants only 100 experience. A fresh builder is returned on each call, so callers never
     * share one instance.
     */
    private static AdvancementRewards.@NotNull Builder advancedLootReward() {
        return AdvancementRewards.Builder.experience(100);
    }

    /**
     * The list order is the order in which generators run. Moving a child above its parent would
     * make the child read the parent's holder before that holder is assigned.
     */
    public NNPBespokeAdvancements(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, ExistingFileHelper existingFileHelper) {
        super(output, registries, existingFileHelper, List.of(
                new Root(),
                new Guide(),
                new BasicHoe(),
                new AdvancedHoe(),
                new VoidHoe(),
                new ChaosBiome(),
                new WheatBiome(),
                new OrchardBiome()));
    }

    /**
     * Root of the tab. It has no parent, so it is the only advancement here that supplies a
     * background texture.
     */
    protected final static class Root implements AdvancementGenerator {
        /**
         * Assigned only inside generate. It stays null until this generator has run.
         */
        private static AdvancementHolder holder;
        /**
         * The supplier reads the static field only when get() is called, rather than when the
         * class loads. This lets children refer to a holder that is created later in the same run.
         */
        static Lazy<AdvancementHolder> HOLDER = Lazy.of(() -> holder);
        @Override
        public void generate(HolderLookup.@NotNull Provider registries, @NotNull Consumer<AdvancementHolder> saver, @NotNull ExistingFileHelper existingFileHelper) {
            var builder = Advancement.Builder.recipeAdvancement();
            // The display arguments are, in order: icon, title, description, background texture,
            // frame type, show toast, announce in chat and hidden. Root shows a toast, is
            // announced in chat and is visible from the start.
            holder = builder
                    .display(Items.FARMLAND,
                            Component.translatable("advancements.nnp_easy_farming.root.title"),
                            Component.translatable("advancements.nnp_easy_farming.root.description"),
                            ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "textures/advancements/root.png"),
                            AdvancementType.TASK, true, true, false)
                    .rewards(defaultReward())
                    .addCriterion("make_manual",RecipeCraftedTrigger.TriggerInstance.craftedItem(ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "easy_farming_guide")))
                    .requirements(AdvancementRequirements.allOf(List.of("make_manual")))
                    .save(saver, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "easy_farming/root"), existingFileHelper);
        }
    }

    /**
     * Earned by crafting the same easy_farming_guide recipe as Root, so one craft completes both.
     */
    protected final static class Guide implements AdvancementGenerator {
        private static AdvancementHolder holder;
        static Lazy<AdvancementHolder> HOLDER = Lazy.of(() -> holder);
        @Override
        public void generate(HolderLookup.@NotNull Provider registries, @NotNull Consumer<AdvancementHolder> saver, @NotNull ExistingFileHelper existingFileHelper) {
            var builder = Advancement.Builder.recipeAdvancement();
            // Root.HOLDER.get() must already return Root's holder here, which the list order
            // guarantees. A null background is allowed because only a tab root draws one. A toast
            // is shown but nothing is announced in chat.
            holder = builder
                    .parent(Root.HOLDER.get())
                    .display(new ItemStack(Items.BOOK),
                            Component.translatable("advancements.nnp_easy_farming.make_manual.title"),
                            Component.translatable("advancements.nnp_easy_farming.make_manual.description"),
                            null,
                            AdvancementType.TASK, true, false, false)
                    .rewards(defaultReward())
                    .addCriterion("make_manual",RecipeCraftedTrigger.TriggerInstance.craftedItem(ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "easy_farming_guide")))
                    .requirements(AdvancementRequirements.allOf(List.of("make_manual")))
                    .save(saver, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "easy_farming/make_manual"), existingFileHelper);
        }
    }

    /**
     * Child of Root that completes when the player's inventory holds a reinforced hoe or a
     * fertilizer hoe.
     */
    protected final static class BasicHoe implements AdvancementGenerator {
        private static AdvancementHolder holder;
        static Lazy<AdvancementHolder> HOLDER = Lazy.of(() -> holder);
        @Override
        public void generate(HolderLookup.@NotNull Provider registries, @NotNull Consumer<AdvancementHolder> saver, @NotNull ExistingFileHelper existingFileHelper) {
            var builder = Advancement.Builder.recipeAdvancement();
            // The loot table constant is written with its full package because the nested class
            // BasicHoe has the same simple name and would otherwise shadow the imported one. anyOf
            // puts both criteria in a single OR group, so either hoe alone is enough.
            holder = builder
                    .parent(Root.HOLDER.get())
                    .display(NoNameProvidedTools.REINFORCED_HOE,
                            Component.translatable("advancements.nnp_easy_farming.basic_hoe.title"),
                            Component.translatable("advancements.nnp_easy_farming.basic_hoe.description"),
                            null,
                            AdvancementType.TASK, true, false, false)
                    .rewards(
                            AdvancementRewards.Builder.loot(com.github.privivik.easy_farming.datagen.providers.loot_subproviders.achievements.BasicHoe.BASIC_HOE_ADVANCEMENT_LOOT)
                    )
                    .addCriterion("reinforced_hoe", InventoryChangeTrigger.TriggerInstance.hasItems(NoNameProvidedTools.REINFORCED_HOE))
                    .addCriterion("fertilizer_hoe", InventoryChangeTrigger.TriggerInstance.hasItems(NoNameProvidedTools.FERTILIZER_HOE))
                    .requirements(AdvancementRequirements.anyOf(List.of("reinforced_hoe", "fertilizer_hoe")))
                    .save(saver, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "easy_farming/basic_hoe"), existingFileHelper);
        }
    }

    /**
     * Challenge-framed child of BasicHoe that is met by holding either a radiant hoe or a storm
     * hoe.
     */
    protected final static class AdvancedHoe implements AdvancementGenerator {
        private static AdvancementHolder holder;
        static Lazy<AdvancementHolder> HOLDER = Lazy.of(() -> holder);
        @Override
        @ParametersAreNonnullByDefault
        public void generate(HolderLookup.Provider registries, Consumer<AdvancementHolder> saver, ExistingFileHelper existingFileHelper) {
            var builder = Advancement.Builder.recipeAdvancement();
            // Setting the parent in a separate statement on the same builder has the same effect
            // as chaining it. BasicHoe must have generated first, or its HOLDER yields null.
            builder.parent(BasicHoe.HOLDER.get());
            // Strategy.OR builds the requirement from every criterion added so far, one per group,
            // so radiant_hoe or storm_hoe satisfies it. Adding a third criterion later would join
            // that OR automatically.
            holder = builder
                    .display(new ItemStack(NoNameProvidedTools.RADIANT_HOE.asItem()),
                            Component.translatable("advancements.nnp_easy_farming.advanced_hoe.title"),
                            Component.translatable("advancements.nnp_easy_farming.advanced_hoe.description"),
                            null,
                            AdvancementType.CHALLENGE, true, false, false)
                    .rewards(basicLootReward())
                    .addCriterion("radiant_hoe",InventoryChangeTrigger.TriggerInstance.hasItems(NoNameProvidedTools.RADIANT_HOE))
                    .addCriterion("storm_hoe",InventoryChangeTrigger.TriggerInstance.hasItems(NoNameProvidedTools.STORM_HOE))
                    .requirements(AdvancementRequirements.Strategy.OR)
                    .save(saver, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "easy_farming/advanced_hoe"), existingFileHelper);
        }
    }

    /**
     * Challenge-framed child of AdvancedHoe, earned by holding the void hoe. It gives the same
     * loot table as BasicHoe.
     */
    protected final static class VoidHoe implements AdvancementGenerator {
        private static AdvancementHolder holder;
        static Lazy<AdvancementHolder> HOLDER = Lazy.of(() -> holder);
        @Override
        public void generate(HolderLookup.@NotNull Provider registries, @NotNull Consumer<AdvancementHolder> saver, @NotNull ExistingFileHelper existingFileHelper) {
            var builder = Advancement.Builder.recipeAdvancement();

            holder = builder
                    .parent(AdvancedHoe.HOLDER.get())
                    .display(NoNameProvidedTools.VOID_HOE,
                            Component.translatable("advancements.nnp_easy_farming.void_hoe.title"),
                            Component.translatable("advancements.nnp_easy_farming.void_hoe.description"),
                            null,
                            AdvancementType.CHALLENGE, true, false, false)
                    .rewards(
                            AdvancementRewards.Builder.loot(com.github.privivik.easy_farming.datagen.providers.loot_subproviders.achievements.BasicHoe.BASIC_HOE_ADVANCEMENT_LOOT)
                    )
                    .addCriterion("void_hoe",InventoryChangeTrigger.TriggerInstance.hasItems(NoNameProvidedTools.VOID_HOE))
                    .requirements(AdvancementRequirements.anyOf(List.of("advanced_hoe")))
                    .requirements(AdvancementRequirements.anyOf(List.of("void_hoe")))
                    .save(saver, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "easy_farming/void_hoe"), existingFileHelper);
        }
    }

    /**
     * Rewards 100 experience for entering the chaos biome. It hangs under the advancement stored
     * in NNPAdvancements.Holders as "enter_dimension", rather than under Root.
     */
    protected final static class ChaosBiome implements AdvancementGenerator {
        private static AdvancementHolder holder;
        static Lazy<AdvancementHolder> HOLDER = Lazy.of(() -> holder);
        @Override
        @ParametersAreNonnullByDefault
        public void generate(HolderLookup.Provider registries, Consumer<AdvancementHolder> saver, ExistingFileHelper existingFileHelper) {
            var builder = Advancement.Builder.recipeAdvancement();

            // holderOrThrow throws if the chaos biome key is missing from the registries passed to
            // generate, so datagen fails unless that biome is in the lookup. The located trigger
            // completes when a location check finds the player inside that biome.
            holder = builder
                            .parent(NNPAdvancements.Holders.get("enter_dimension").get())
                            .display(Items.KELP,
                                    Component.translatable("advancements.nnp_easy_farming.dimension.chaos_biome.title"),
                                    Component.translatable("advancements.nnp_easy_farming.dimension.chaos_biome.description"),
                                    null, AdvancementType.TASK, true, false, false)
                            .rewards(AdvancementRewards.Builder.experience(100))
                            .addCriterion("chaos_biome",
                                    PlayerTrigger.TriggerInstance.located(LocationPredicate.Builder.inBiome
                                            (registries.holderOrThrow(FarmingBiomes.CHAOS_BIOME)))
                            )
                            .requirements(AdvancementRequirements.allOf(List.of("chaos_biome")))
                            .save(saver, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "easy_farming/chaos_biome"), existingFileHelper);
        }
    }

    /**
     * Same layout as ChaosBiome, with a hay block icon and the wheat biome key. The same
     * holderOrThrow rule applies to FarmingBiomes.WHEAT_BIOME.
     */
    protected final static class WheatBiome implements AdvancementGenerator {
        private static AdvancementHolder holder;
        static Lazy<AdvancementHolder> HOLDER = Lazy.of(() -> holder);
        @Override
        @ParametersAreNonnullByDefault
        public void generate(HolderLookup.Provider registries, Consumer<AdvancementHolder> saver, ExistingFileHelper existingFileHelper) {
            var builder = Advancement.Builder.recipeAdvancement();

            holder = builder
                            .parent(NNPAdvancements.Holders.get("enter_dimension").get())
                            .display(Items.HAY_BLOCK,
                                    Component.translatable("advancements.nnp_easy_farming.dimension.wheat_biome.title"),
                                    Component.translatable("advancements.nnp_easy_farming.dimension.wheat_biome.description"),
                                    null, AdvancementType.TASK, true, false, false)
                            .rewards(AdvancementRewards.Builder.experience(100))
                            .addCriterion("wheat_biome",
                                    PlayerTrigger.TriggerInstance.located(LocationPredicate.Builder.inBiome
                                            (registries.holderOrThrow(FarmingBiomes.WHEAT_BIOME)))
                            )
                            .requirements(AdvancementRequirements.allOf(List.of("wheat_biome")))
                            .save(saver, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "easy_farming/wheat_biome"), existingFileHelper);
        }
    }

    /**
     * Same layout as ChaosBiome, with an apple icon and the orchard biome key. It also depends on
     * the "enter_dimension" holder having been stored before this generator runs.
     */
    protected final static class OrchardBiome implements AdvancementGenerator {
        private static AdvancementHolder holder;
        static Lazy<AdvancementHolder> HOLDER = Lazy.of(() -> holder);
        @Override
        public void generate(HolderLookup.@NotNull Provider registries, @NotNull Consumer<AdvancementHolder> saver, @NotNull ExistingFileHelper existingFileHelper) {
            var builder = Advancement.Builder.recipeAdvancement();

            holder = builder
                    .parent(NNPAdvancements.Holders.get("enter_dimension").get())
                    .display(Items.APPLE,
                            Component.translatable("advancements.nnp_easy_farming.dimension.orchard_biome.title"),
                            Component.translatable("advancements.nnp_easy_farming.dimension.orchard_biome.description"),
                            null, AdvancementType.TASK, true, false, false)
                    .rewards(AdvancementRewards.Builder.experience(100))
                    .addCriterion("orchard_biome",
                            PlayerTrigger.TriggerInstance.located(LocationPredicate.Builder.inBiome
                                    (registries.holderOrThrow(FarmingBiomes.ORCHARD_BIOME)))
                    )
                    .requirements(AdvancementRequirements.allOf(List.of("orchard_biome")))
                    .save(saver, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "easy_farming/orchard_biome"), existingFileHelper);
        }
    }

    protected final static class GiveGuideBook implements AdvancementGenerator {
        private static AdvancementHolder holder;
        static Lazy<AdvancementHolder> HOLDER = Lazy.of(() -> holder);
        @Override
        public void generate(HolderLookup.@NotNull Provider registries, @NotNull Consumer<AdvancementHolder> saver, @NotNull ExistingFileHelper existingFileHelper) {
            var builder = Advancement.Builder.recipeAdvancement();

            holder = builder
                    .parent(NNPAdvancements.Holders.get("enter_dimension").get())
                    .display(Items.APPLE,
                            Component.translatable("advancements.nnp_easy_farming.dimension.give_guide_book.title"),
                            Component.translatable("advancements.nnp_easy_farming.dimension.give_guide_book.description"),
                            null, AdvancementType.TASK, false, false, true)
                    .rewards(AdvancementRewards.Builder.loot(GuideBook.GUIDE_BOOK_ADVANCEMENT_LOOT))
                    .addCriterion("guide_book",
                            PlayerTrigger.TriggerInstance.tick()
                    )
                    .requirements(AdvancementRequirements.anyOf(List.of("guide_book")))
                    .save(saver, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "easy_farming/give_guide_book"), existingFileHelper);
        }
    }

}
