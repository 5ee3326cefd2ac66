/*
 * Supplies the advancement data generator with a list of generators: hand-written ones from
 * NNPBespokeAdvancements plus one NNPAchievementFactory for each PARAMETERS entry. As soon as it
 * is constructed, a factory puts a lazy handle to its future advancement into Holders. Its
 * generate then resolves the parent through Holders (or the root's holder), builds the display,
 * reward and criteria, records its criteria key and count in triggerLookup, and saves. The lazy
 * handle yields the saved advancement only after that factory's generate has run, so a parent has
 * to come before its children in the generator list.
 */
package com.github.privivik.easy_farming.datagen.providers;

import com.github.privivik.easy_farming.common.Entities.registries.NoNameProvidedEntityTypes;
import com.github.privivik.easy_farming.common.blocks.LuckyOreBlock;
import com.github.privivik.easy_farming.common.blocks.OsmoticallyInsulatedFarmlandBlock;
import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;
import com.github.privivik.easy_farming.common.items.registries.NoNameProvidedItems;
import com.github.privivik.easy_farming.datagen.worldgen.dimensions.FarmingDimension;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.ParametersAreNullableByDefault;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.BlockPredicate;
import net.minecraft.advancements.critereon.ChangeDimensionTrigger;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.ItemUsedOnLocationTrigger;
import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.advancements.critereon.StartRidingTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.neoforged.jarjar.nio.util.Lazy;
import net.neoforged.neoforge.common.data.AdvancementProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Handles advancements and JSON files they're based on.
 */
public class NNPAdvancements extends AdvancementProvider
{
    /**
     * Params falls back to these when tab or type is null; the tab becomes the first path segment
     * of the saved id, as in easy_farming/salt.
     */
    private static final String DEFAULT_TAB = "easy_farming";
    private static final AdvancementType DEFAULT_TYPE = AdvancementType.TASK;

    /**
     * Keyed by advancement ID. The first generate for an ID records it, and later writes for the
     * same ID are ignored. A child locked behind its parent reads the parent's entry to rebuild
     * the parent's criterion names.
     */
    private static final Map<String, TriggerData> triggerLookup = new HashMap<>();

    /**
     * Being a BiMap lets generate turn a parent's Lazy back into its ID through inverse(). A later
     * factory with an ID that is already present replaces the earlier entry.
     */
    protected static final BiMap<String, Lazy<AdvancementHolder>> Holders = HashBiMap.create(); // holders by our ID for referencing by other advancements

    /*
    If no parent ID is given, the advancement automatically inherits from the root advancement.
     */
    public static List<Params> PARAMETERS = List.of(
            new Params(NoNameProvidedItems.BOTTOMLESS_BUCKET.get(), "bottomless_bucket", Map.of("bottomless_bucket", List.of(InventoryChangeTrigger.TriggerInstance.hasItems(NoNameProvidedItems.BOTTOMLESS_BUCKET.get())))),
            new Params(Items.PACKED_MUD, "enter_dimension", Map.of("enter_dimension", List.of(ChangeDimensionTrigger.TriggerInstance.changedDimensionTo(Registries.levelStemToLevel(FarmingDimension.FARMING_STEM))))),
            new Params(NoNameProvidedItems.SEED_BAG.get(), "seed_bag", Map.of("seed_bag", List.of(InventoryChangeTrigger.TriggerInstance.hasItems(NoNameProvidedItems.SEED_BAG.get())))),
            new Params(NoNameProvidedItems.CANE_FERTILIZER.get(), "cane_fertilizer", Map.of("cane_fertilizer", List.of(InventoryChangeTrigger.TriggerInstance.hasItems(NoNameProvidedItems.CANE_FERTILIZER.get())))),
            new Params(NoNameProvidedItems.SALT.get(), "salt", Map.of("salt", List.of(InventoryChangeTrigger.TriggerInstance.hasItems(NoNameProvidedItems.SALT.get())))),
            new Params("salt", NoNameProvidedItems.SUPER_SATURATED_BRINE_BUCKET.get(), "super_saturated_brine_bucket", Map.of("super_saturated_brine_bucket", List.of(InventoryChangeTrigger.TriggerInstance.hasItems(NoNameProvidedItems.SUPER_SATURATED_BRINE_BUCKET.get())))),
            new Params(NoNameProvidedItems.SEMIPERMEABLE_MEMBRANE.get(), "semipermeable_membrane", Map.of("semipermeable_membrane", List.of(InventoryChangeTrigger.TriggerInstance.hasItems(NoNameProvidedItems.SEMIPERMEABLE_MEMBRANE.get())))),
            new Params("semipermeable_membrane", NoNameProvidedBlocks.OSMOTICALLY_INSULATED_FARMLAND_BLOCK.get().asItem(), "hostile_environment", Map.of("hostile_environment", List.of(ItemUsedOnLocationTrigger.TriggerInstance.itemUsedOnBlock(LocationPredicate.Builder.location().setBlock(BlockPredicate.Builder.block().of(NoNameProvidedBlocks.OSMOTICALLY_INSULATED_FARMLAND_BLOCK.get())),
                    ItemPredicate.Builder.item().of(NoNameProvidedItems.SEMIPERMEABLE_MEMBRANE.get()))))),
            new Params("enter_dimension", NoNameProvidedBlocks.LUCKY_ORE_BLOCK.get().asItem(), "lucky_ore", Map.of("lucky_ore", List.of(InventoryChangeTrigger.TriggerInstance.hasItems(NoNameProvidedItems.CORE_UPGRADE_TEMPLATE.get())))),
            new Params(NoNameProvidedItems.PLOUGH.get(), "plough", Map.of("plough", List.of(InventoryChangeTrigger.TriggerInstance.hasItems(NoNameProvidedItems.PLOUGH.get())))),
            new Params("plough", NoNameProvidedItems.PLOUGH.get(), "ride_plough", Map.of("ride_plough", List.of(
                    StartRidingTrigger.TriggerInstance.playerStartsRiding(EntityPredicate.Builder.entity().vehicle(EntityPredicate.Builder.entity().of(NoNameProvidedEntityTypes.PLOUGH.get()).passenger(EntityPredicate.Builder.entity().of(EntityType.HORSE))))))),
            new Params(NoNameProvidedItems.GOLD_DUST.get(), "gold_dust", Map.of("gold_dust", List.of(InventoryChangeTrigger.TriggerInstance.hasItems(NoNameProvidedItems.GOLD_DUST.get()))))
    );

    /**
     * generateClasses runs here, so every factory is built, and has put its entry into Holders,
     * before the provider runs any of them.
     */
    public NNPAdvancements(final PackOutput output, final CompletableFuture<HolderLookup.Provider> registries, final ExistingFileHelper existingFileHelper)
    {
        super(output, registries, existingFileHelper, generateClasses());
    }

    /**
     * Parent handling is done at generation time in the advancement generator rather than here.
     */
    public static final class NNPAchievementFactory implements AdvancementProvider.AdvancementGenerator
    {
        /**
         * builder and criteriaIndex are per-factory state that generate fills, so each instance
         * generates once. A second call would keep adding criteria with higher indices.
         */
        Advancement.Builder builder = Advancement.Builder.recipeAdvancement();
        int criteriaIndex = 0;
        String parentID;
        Item icon;
        String iD;
        String criteria_key;
        List<Criterion<?>> criteria;
        AdvancementType type;
        Boolean all_required;
        AdvancementRewards.Builder reward;
        String tab;
        Boolean lockBehindParent;

        /**
         * Set only at the end of generate; the Lazy that the constructor put into Holders reads
         * this field when it is first asked for a value.
         */
        AdvancementHolder thisAdvancement;

        public NNPAchievementFactory(final @NotNull Params params)
        {
            this.parentID = params.parentID;
            this.icon = params.icon;
            this.iD = params.iD;

            // Only the first entry of the criteria map is used, and its key also serves as the
            // prefix for criterion names. An empty map throws NoSuchElementException here, and
            // with several keys the one taken depends on the map's iteration order.
            this.criteria_key = params.criteria.entrySet().iterator().next().getKey();
            this.criteria = params.criteria.get(criteria_key);

            this.type = params.type;
            this.all_required = params.all_required;
            this.tab = params.tab;
            this.reward = params.reward;
            this.lockBehindParent = params.lockBehindParent;
            Holders.put(iD, Lazy.of(() -> thisAdvancement));
        }

        @Override
        @ParametersAreNonnullByDefault
        public void generate(final HolderLookup.Provider provider, final Consumer<AdvancementHolder> saver, final ExistingFileHelper existingFileHelper)
        {
            // Falls back to the root advancement when no parent ID is set.
            final Lazy<AdvancementHolder> parent = null != parentID ?
                    Holders.get(parentID) :
                    NNPBespokeAdvancements.Root.HOLDER;

            // parentID must match the iD of an entry already in Holders, otherwise parent is null
            // here. After the title and description, the display arguments are background (none),
            // frame type, show toast, announce to chat and hidden. The translation keys embed the
            // ID, e.g. advancements.nnp_easy_farming.salt.title.
            builder.parent(parent.get())
                    .display(icon,
                            Component.translatable("advancements.nnp_easy_farming." + iD + ".title"),
                            Component.translatable("advancements.nnp_easy_farming." + iD + ".description"),
                            null, type, true, false, false)
                    .rewards(reward);
            // Criteria are named by key plus a running index, so a single criterion under key salt
            // becomes salt0, and a second one would be salt1.
            criteria.forEach(this::registerCriteria);

            // After the loop, criteriaIndex equals the criterion count, so salt with one criterion
            // is stored as (salt, 1); a locked child uses this to rebuild the name salt0.
            triggerLookup.putIfAbsent(iD, new TriggerData(criteria_key, criteriaIndex));

            // The parent's ID comes from inverting Holders. When the parent's handle is not in
            // Holders, or the parent has no triggerLookup entry yet, the lookup gives null and no
            // criteria are copied. Every PARAMETERS entry uses a short constructor, so
            // lockBehindParent is false for all of them.
            if (lockBehindParent && null != triggerLookup.get(Holders.inverse().get(parent)))
            {
                final String parentConditionName = triggerLookup.get(Holders.inverse().get(parent)).name;
                final Integer number = triggerLookup.get(Holders.inverse().get(parent)).number;
                // The parent's criteria are added here too, so the requirements below cover them
                // with this advancement's own.
                for (int i = 0; i < number; i++)
                    builder.addCriterion(parentConditionName + i, parent.get().value().criteria().get(parentConditionName + i));
            }
            // The strategy is applied at save to every criterion added by then.
            if (all_required) builder.requirements(AdvancementRequirements.Strategy.AND);
            else builder.requirements(AdvancementRequirements.Strategy.OR);
            // Saves under nnp_easy_farming with the tab and ID as the path, e.g.
            // nnp_easy_farming:easy_farming/salt; the returned holder is what this factory's Lazy
            // in Holders hands to children.
            thisAdvancement = builder.save(saver,
                    ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", tab + '/' + iD),
                    existingFileHelper);
        }

        /**
         * The index is used before it is incremented, so names start at key0.
         */
        private void registerCriteria(final Criterion<?> criterion)
        {
            builder.addCriterion(criteria_key + criteriaIndex, criterion);
            criteriaIndex++;
        }
    }

    /**
     * A holder for information about the advancement itself.
     */
    public static class Params
    {
        /**
         * NNPAchievementFactory reads these fields directly. criteria maps a name prefix to a list
         * of criteria, and only its first key is used.
         */
        String parentID;
        Item icon;
        String iD;
        Map<String, List<Criterion<?>>> criteria;
        AdvancementType type;
        Boolean all_required;
        String tab;
        AdvancementRewards.Builder reward;
        Boolean lockBehindParent;

        /**
         * Full constructor; null arguments fall back to defaults.
         * If parentID isn't specified, this will automatically inherit from the root advancement.
         */
        @ParametersAreNullableByDefault
        public Params(final String parentID, @NotNull Item icon, @NotNull String iD, final Map<String, @NotNull List<Criterion<?>>> criteria, final AdvancementType type, final Boolean allRequired, final String tab, final AdvancementRewards.Builder reward, final Boolean lockBehindParent)
        {
            // iD also forms the translation keys and the saved path, and it keys Holders and
            // triggerLookup, so each iD needs to be unique.
            this.parentID = parentID;
            this.icon = icon;
            this.iD = iD;
            this.criteria = criteria;
            this.type = null != type ? type : DEFAULT_TYPE;
            // The defaults are: task frame, all criteria required (AND), the default tab, 100
            // experience points, and not locked behind the parent.
            all_required = null != allRequired ? allRequired : true;
            this.tab = null != tab ? tab : DEFAULT_TAB;
            this.reward = null != reward ? reward : defaultReward();
            this.lockBehindParent = null != lockBehindParent ? lockBehindParent : false;
        }

        /**
         * Constructor for specifying a non-root parent with default Type, Required and Tab.
         */
        @ParametersAreNonnullByDefault
        public Params(final @Nullable String parentID, final Item icon, final String iD, final Map<String, List<Criterion<?>>> criteria)
        {
            this(parentID, icon, iD, criteria, null, null, null, null, null);
        }

        /**
         * Constructor for using the root as a parent with default Type, Required and Tab.
         */
        @ParametersAreNonnullByDefault
        public Params(final Item icon, final String iD, final Map<String, List<Criterion<?>>> criteria)
        {
            this(null, icon, iD, criteria);
        }
    }

    /**
     * Generates a list of the advancement classes to be generated; passed to constructor of {@link AdvancementProvider}.
     *
     * @return A list of instances of advancement generator classes.
     */
    static List<AdvancementGenerator> generateClasses()
    {
        // Order matters: a PARAMETERS entry whose parent is another entry needs that parent
        // generated first, and each such parent appears earlier in the list (salt before
        // super_saturated_brine_bucket, plough before ride_plough).
        final List<AdvancementGenerator> advancements = new Vector<>();

        advancements.add(new NNPBespokeAdvancements.Root());
        advancements.add(new NNPBespokeAdvancements.Guide());
        advancements.add(new NNPBespokeAdvancements.BasicHoe());
        advancements.add(new NNPBespokeAdvancements.AdvancedHoe());
        advancements.add(new NNPBespokeAdvancements.VoidHoe());

        // Adds one factory per PARAMETERS entry in list order; constructing each one registers its
        // ID in Holders.
        PARAMETERS.iterator().forEachRemaining(params -> advancements.add(new NNPAchievementFactory(params)));
        advancements.add(new NNPBespokeAdvancements.ChaosBiome());
        advancements.add(new NNPBespokeAdvancements.WheatBiome());
        advancements.add(new NNPBespokeAdvancements.OrchardBiome());
        advancements.add(new NNPBespokeAdvancements.GiveGuideBook());
        return advancements;
    }

    /**
     * 100 experience points; used when a Params is given no reward.
     */
    private static AdvancementRewards.Builder defaultReward()
    {
        return AdvancementRewards.Builder.experience(100);
    }

    @SuppressWarnings("unused")
    private static AdvancementRewards.Builder basicLootReward()
    {
        return AdvancementRewards.Builder.experience(100);
    }

    @SuppressWarnings("unused")
    private static AdvancementRewards.Builder advancedLootReward()
    {
        return AdvancementRewards.Builder.experience(100);
    }

    /**
     * Holds what a child needs to name its parent's criteria: name is the criteria key prefix and
     * number is the count, giving names name0 to name(number-1).
     */
    private static class TriggerData
    {
        public TriggerData(final String name, final Integer number)
        {
            this.name = name;
            this.number = number;
        }

        public String name;
        public Integer number;
    }
}
