/*
 * Hooks the data-generation event and adds the mod's generators. Recipes, loot tables, global loot
 * modifiers, block, fluid, biome and item tags, world generation and advancements run when server
 * data is requested. Block states, block and item models, and particle descriptions run when
 * client assets are requested. All of them share one pack output and one async registry lookup.
 * Two providers feed others: block tag contents go to the item tags provider, and the world-gen
 * registry lookup goes to advancements.
 */
package com.github.privivik.easy_farming.datagen;

import com.github.privivik.easy_farming.datagen.providers.NNPAdvancements;
import com.github.privivik.easy_farming.datagen.providers.NNPBlockModelProvider;
import com.github.privivik.easy_farming.datagen.providers.NNPBlockStateProvider;
import com.github.privivik.easy_farming.datagen.providers.NNPBlockTags;
import com.github.privivik.easy_farming.datagen.providers.NNPFluidTags;
import com.github.privivik.easy_farming.datagen.providers.NNPGlobalLootModifiers;
import com.github.privivik.easy_farming.datagen.providers.NNPItemModelProvider;
import com.github.privivik.easy_farming.datagen.providers.NNPItemTags;
import com.github.privivik.easy_farming.datagen.providers.NNPLootTables;
import com.github.privivik.easy_farming.datagen.providers.NNPParticleDescriptions;
import com.github.privivik.easy_farming.datagen.providers.NNPRecipeProvider;
import com.github.privivik.easy_farming.datagen.providers.NNPWorldGen;
import com.github.privivik.easy_farming.datagen.providers.NNPBiomeTags;
import com.github.privivik.easy_farming.datagen.providers.loot_subproviders.achievements.BasicHoe;
import com.github.privivik.easy_farming.datagen.providers.loot_subproviders.achievements.GuideBook;
import com.github.privivik.easy_farming.datagen.providers.loot_subproviders.blocks.NNPGenericBlockLootSubProvider;
import com.github.privivik.easy_farming.datagen.providers.loot_subproviders.chests.FarmingDimensionCommon;
import com.github.privivik.easy_farming.datagen.providers.loot_subproviders.global_modifiers.ExtraAndesite;
import com.github.privivik.easy_farming.datagen.providers.loot_subproviders.global_modifiers.ExtraNetherChests;
import com.github.privivik.easy_farming.datagen.providers.loot_subproviders.global_modifiers.ExtraNetherMobs;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.data.tags.FluidTagsProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

@EventBusSubscriber(modid = "nnp_easy_farming", bus = EventBusSubscriber.Bus.MOD)
public class DataGenerators {

    /**
     * The body is empty, so calling it only loads the class; the event handler below is found
     * through the class annotation.
     */
    public static void init() {
    }

    @SubscribeEvent
    public static void onGatherData(GatherDataEvent event) {
        DataGenerator gen = event.getGenerator();
        PackOutput packOutput = gen.getPackOutput();
        // The existing-file helper lets the model, state, tag and particle providers check that
        // the resources they point at exist.
        ExistingFileHelper efh = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        // includeServer and includeClient decide, for each run, whether a provider is added at
        // all.
        gen.addProvider(event.includeServer(), new NNPRecipeProvider(packOutput, lookupProvider));
        // Loot tables get an empty set of required table ids and seven sub-providers. Each entry
        // pairs a factory with the context parameter set its tables are validated against: here
        // two use advancement-reward, two chest, one entity and two block parameters.
        gen.addProvider(event.includeServer(), new NNPLootTables(packOutput,
                Set.of(),
                List.of(
                        new LootTableProvider.SubProviderEntry(BasicHoe::new, LootContextParamSets.ADVANCEMENT_REWARD),
                        new LootTableProvider.SubProviderEntry(GuideBook::new, LootContextParamSets.ADVANCEMENT_REWARD),
                        new LootTableProvider.SubProviderEntry(FarmingDimensionCommon::new, LootContextParamSets.CHEST),
                        new LootTableProvider.SubProviderEntry(ExtraNetherChests::new, LootContextParamSets.CHEST),
                        new LootTableProvider.SubProviderEntry(ExtraNetherMobs::new, LootContextParamSets.ENTITY),
                        new LootTableProvider.SubProviderEntry(ExtraAndesite::new, LootContextParamSets.BLOCK),
                        new LootTableProvider.SubProviderEntry(NNPGenericBlockLootSubProvider::new, LootContextParamSets.BLOCK)
                ), lookupProvider));
        gen.addProvider(event.includeClient(), new NNPBlockStateProvider(packOutput, "nnp_easy_farming", efh));
        gen.addProvider(event.includeClient(), new NNPBlockModelProvider(packOutput, "nnp_easy_farming", efh));
        gen.addProvider(event.includeClient(), new NNPItemModelProvider(packOutput, "nnp_easy_farming", efh));
        gen.addProvider(event.includeServer(), new NNPGlobalLootModifiers(packOutput, lookupProvider, "nnp_easy_farming"));
        // Built before it is added because the item tags provider below takes its contentsGetter
        // to read the block tags it generates.
        BlockTagsProvider blockTagsProvider = new NNPBlockTags(packOutput, lookupProvider, efh);
        FluidTagsProvider fluidTagsProvider = new NNPFluidTags(packOutput, lookupProvider, "nnp_easy_farming", efh);
        gen.addProvider(event.includeServer(), fluidTagsProvider);
        // addProvider returns the provider it was given, which keeps a handle to the world-gen
        // provider for its registry lookup below.
        var worldGenProvider = gen.addProvider(event.includeServer(), new NNPWorldGen(packOutput, lookupProvider));
        gen.addProvider(event.includeServer(), blockTagsProvider);
        gen.addProvider(event.includeServer(), new NNPBiomeTags(packOutput, lookupProvider, "nnp_easy_farming", efh));
        gen.addProvider(event.includeServer(), new NNPItemTags(packOutput, lookupProvider, blockTagsProvider.contentsGetter(), efh));
        gen.addProvider(event.includeClient(), new NNPParticleDescriptions(packOutput, efh));
        // Advancements receive the world-gen provider's registry lookup instead of the plain one,
        // so entries generated there can be referenced from advancement criteria.
        gen.addProvider(event.includeServer(), new NNPAdvancements(packOutput, worldGenProvider.getRegistryProvider(), efh));

    }
}
