/*
 * Bootstraps the mod. When the loader constructs this class, it passes in the mod event bus. The
 * constructor stores that bus, hands it to each registry holder's init, and attaches the
 * creative-tab register and both config specs. It also subscribes this instance to the game event
 * bus, so the instance methods marked @SubscribeEvent receive brewing, trade and server-start
 * events. The two nested static classes are found through their annotations and listen on the mod
 * bus. One is client-only and handles renderers, item model properties, particles, model layers
 * and block tint. The other runs on both sides and registers the bucket's fluid capability and the
 * seed bag network payload.
 */
package com.github.privivik.easy_farming;

import com.github.privivik.easy_farming.client.ClientSetup;
import com.github.privivik.easy_farming.client.Particles.SmallGustParticle;
import com.github.privivik.easy_farming.client.Particles.registries.NoNameProvidedParticleTypes;
import com.github.privivik.easy_farming.client.Particles.registries.SmokeFromToolProvider;
import com.github.privivik.easy_farming.client.Particles.registries.VoidParticles;
import com.github.privivik.easy_farming.client.Particles.registries.providers.SeedBagPlantParticle;
import com.github.privivik.easy_farming.client.entities.models.PloughModel;
import com.github.privivik.easy_farming.client.entities.renderers.PloughRenderer;
import com.github.privivik.easy_farming.client.gui.screens.registries.NoNameProvidedScreens;
import com.github.privivik.easy_farming.common.Entities.registries.NoNameProvidedEntityTypes;
import com.github.privivik.easy_farming.common.attachments.registries.Attachments;
import com.github.privivik.easy_farming.common.blocks.block_entities.registries.NoNameProvidedBlockEntities;
import com.github.privivik.easy_farming.common.blocks.fluids.registries.NoNameProvidedFluidTypes;
import com.github.privivik.easy_farming.common.blocks.fluids.registries.NoNameProvidedFluids;
import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlockTypes;
import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;
import com.github.privivik.easy_farming.common.capabilities.wrappers.BottomlessBucketWrapper;
import com.github.privivik.easy_farming.common.datacomponents.registries.NoNameProvidedDataComponents;
import com.github.privivik.easy_farming.common.gui.registries.NoNameProvidedMenuTypes;
import com.github.privivik.easy_farming.common.items.blocks.registries.NoNameProvidedBlockItems;
import com.github.privivik.easy_farming.common.items.registries.NoNameProvidedItems;
import com.github.privivik.easy_farming.common.items.tools.registries.NoNameProvidedTools;
import com.github.privivik.easy_farming.common.mob_effects.registries.NoNameProvidedMobEffects;
import com.github.privivik.easy_farming.common.network.handlers.SeedBagSettingsHandler;
import com.github.privivik.easy_farming.common.network.payloads.SeedBagSettingsPayLoad;
import com.github.privivik.easy_farming.common.potions.registries.NoNameProvidedPotions;
import com.github.privivik.easy_farming.common.special_recipes.serializers.registries.NoNameProvidedRecipeSerializers;
import com.github.privivik.easy_farming.common.special_recipes.types.registries.NoNameProvidedRecipeTypes;
import com.github.privivik.easy_farming.configs.CommonConfig;
import com.github.privivik.easy_farming.configs.ServerConfig;
import com.github.privivik.easy_farming.datagen.DataGenerators;
import com.github.privivik.easy_farming.datagen.providers.bespoke_features.registries.NoNameProvidedFeatures;
import com.github.privivik.easy_farming.datagen.providers.number.registries.NoNameProvidedNumberProviders;
import com.github.privivik.easy_farming.datagen.worldgen.dimensions.FarmingDimension;
import com.mojang.logging.LogUtils;

import java.util.Optional;

import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.event.village.WandererTradesEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(NNPEasyFarming.MODID)
public class NNPEasyFarming
{
    /**
     * Namespace shared by the deferred registers, the creative tab's translation key, the item
     * property resource locations and the subscriber annotations below, so all of them must agree
     * on this value.
     */
    public static final String MODID = "nnp_easy_farming";
    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Set by the constructor and null before it runs, so code that reads this static must only do
     * so after mod construction.
     */
    public static IEventBus modBus;

    /**
     * Entries added to this register only reach the game registry once the register is attached to
     * the mod bus in the constructor.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, NNPEasyFarming.MODID);

    /**
     * The tab's title key resolves to "itemGroup.nnp_easy_farming", it sorts after the vanilla
     * combat tab, and it shows a wooden hoe as its icon. The displayItems lambda runs when the
     * tab's contents are built, which happens after registration, so each entry's get() can be
     * resolved there.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> EASY_FARMING_TAB = CREATIVE_MODE_TABS.register("easy_farming", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup." + MODID))
            .withTabsBefore(CreativeModeTabs.COMBAT)
            .icon(() -> Items.WOODEN_HOE.getDefaultInstance())
            .displayItems((parameters, output) -> {
                // Block items are listed first, then tools, then plain items, and each group keeps
                // its register's entry order, so that is the order players see in the tab.
                NoNameProvidedBlockItems.BLOCK_ITEMS.getEntries().forEach( blockItem -> {
                    output.accept(blockItem.get());
                });
                NoNameProvidedTools.TOOLS.getEntries().forEach(tool->{
                    output.accept(tool.get());
                });
                NoNameProvidedItems.ITEMS.getEntries().forEach(item -> {
                    output.accept(item.get());
                });
            })
            .build());

    /**
     * Receives the mod bus and container from the loader, runs once during mod construction, and
     * is where every registration hook is wired up.
     */
    public NNPEasyFarming(IEventBus modEventBus, ModContainer modContainer)
    {
        NNPEasyFarming.modBus = modEventBus;
        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);
        NoNameProvidedFeatures.init(modEventBus);
        Attachments.init(modEventBus);
        NoNameProvidedBlocks.init(modEventBus);
        NoNameProvidedBlockTypes.init(modEventBus);
        NoNameProvidedMenuTypes.init(modEventBus);
        NoNameProvidedBlockItems.init(modEventBus);
        NoNameProvidedItems.init(modEventBus);
        NoNameProvidedBlockEntities.init(modEventBus);
        NoNameProvidedTools.init(modEventBus);
        NoNameProvidedFluidTypes.init(modEventBus);
        NoNameProvidedFluids.init(modEventBus);
        NoNameProvidedPotions.init(modEventBus);
        // Client-only setup
        if (FMLEnvironment.dist.isClient()) {
            ClientSetup.init();
            NoNameProvidedScreens.init();
        }
        LOGGER.debug("Run command \"/execute in nnp_easy_farming:farming_stem run tp @p ~ 128 ~\" in game to test Farming Dimension");
        FarmingDimension.init();
        DataGenerators.init();

        // The tab register is attached here; without this call EASY_FARMING_TAB would never be
        // registered and its holder could not be resolved.
        CREATIVE_MODE_TABS.register(modEventBus);
        NoNameProvidedParticleTypes.init(modEventBus);
        NoNameProvidedEntityTypes.init(modEventBus);
        EventHandlers.init();
        NoNameProvidedDataComponents.init(modEventBus);
        NoNameProvidedRecipeSerializers.init(modEventBus);
        NoNameProvidedRecipeTypes.init(modEventBus);
        NoNameProvidedMobEffects.init(modEventBus);
        NoNameProvidedNumberProviders.init(modEventBus);
        // Registering the instance, not the class, makes the non-static @SubscribeEvent methods of
        // this class listen on the game bus; the static nested classes are wired separately
        // through their own annotations.
        NeoForge.EVENT_BUS.register(this);
        // COMMON config is loaded once for the game, while the SERVER spec on the next line is
        // loaded per world on the logical server.
        modContainer.registerConfig(ModConfig.Type.COMMON, CommonConfig.SPEC);
        modContainer.registerConfig(ModConfig.Type.SERVER, ServerConfig.SPEC);
    }

    private void commonSetup(final FMLCommonSetupEvent event)
    {
    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event)
    {
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @EventBusSubscriber(modid = MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        /**
         * Entity renderer registration here happens directly in the event, while the item property
         * registrations are deferred with enqueueWork.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {
            // Some client setup code
            EntityRenderers.register(NoNameProvidedEntityTypes.PLOUGH.get(), PloughRenderer::new);
            // The property value is damage divided by max damage, so an apple with damage 2 out of
            // a maximum of 8 reports 0.25, which the item model's overrides can compare against
            // thresholds to pick a texture.
            event.enqueueWork(() ->
                    ItemProperties.register(NoNameProvidedItems.PEARLESCENT_APPLE.get(), ResourceLocation.fromNamespaceAndPath(MODID, "percent_eaten"), (itemStackRendered, levelIn, playerUsing, randomSeed) ->
                            ((float) itemStackRendered.getDamageValue() / itemStackRendered.getMaxDamage()))
            );
            event.enqueueWork(() -> {
                // Maps the stack's bucket-mode component to a model predicate: a true mode gives
                // 1.0 and false gives 0.0, so the item model can switch textures on that value.
                ItemProperties.register(NoNameProvidedItems.BOTTOMLESS_BUCKET.get(), ResourceLocation.fromNamespaceAndPath(MODID, "bottomless_bucket_mode"),
                        (itemStackRendered, levelIn, playerUsing, randomSeed) ->
                                itemStackRendered.get(NoNameProvidedDataComponents.BOTTOMLESS_BUCKET_MODE.get()).mode() ? 1.0f : 0.0f);
            });
            // Both the still and the flowing fluid get the translucent layer so the source block
            // and its flow render with the same see-through look.
            ItemBlockRenderTypes.setRenderLayer(NoNameProvidedFluids.SUPER_SATURATED_BRINE.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(NoNameProvidedFluids.FLOWING_SUPER_SATURATED_BRINE.get(), RenderType.translucent());
        }
        @SubscribeEvent
        public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
            // The first three particle types use sprite-set providers, which receive the
            // particle's sprites, while the seed bag particle at the end uses registerSpecial with
            // a factory that takes no sprite set.
            event.registerSpriteSet(NoNameProvidedParticleTypes.SMOKE_FROM_TOOL.get(), SmokeFromToolProvider::new);
            event.registerSpriteSet(NoNameProvidedParticleTypes.SMALL_GUST.get(), SmallGustParticle.Provider::new);
            event.registerSpriteSet(NoNameProvidedParticleTypes.VOID_PARTICLES.get(), VoidParticles.Provider::new);
            event.registerSpecial(NoNameProvidedParticleTypes.SEED_BAG_PLANT_PARTICLE.get(), SeedBagPlantParticle.Provider.FACTORY);
        }

        @SubscribeEvent
        public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
            // Supplies the mesh that the plough model's layer location refers to, which the
            // PloughRenderer registered during client setup expects to find.
            event.registerLayerDefinition(PloughModel.LAYER_LOCATION, PloughModel::createBodyLayer);
        }
        /**
         * Without a level and position there is no biome to sample, for example when the block is
         * drawn as an item, so the handler returns -1, meaning no tint.
         */
        @SubscribeEvent
        public static void registerBlockColorHandlers(RegisterColorHandlersEvent.Block event)
        {
            // Tint with the biome's foliage colour; -1 (no tint) when there is no world context
            event.register((state, level, pos, tintIndex) ->
                    (null != level && null != pos) ? BiomeColors.getAverageFoliageColor(level,pos): -1
                    ,NoNameProvidedBlocks.SPROUTING_APPLE_LEAVES_BLOCK.value());
        }
    }

    /**
     * No dist is given, so this subscriber loads on both client and server, which both need the
     * capability and payload registrations.
     */
    @EventBusSubscriber(modid = NNPEasyFarming.MODID, bus = EventBusSubscriber.Bus.MOD)
    public static class CommonModEvents {
        @SubscribeEvent
        public static void registerCapabilities(RegisterCapabilitiesEvent event) {
            // Each capability query builds a new wrapper around the queried stack, and the context
            // argument is ignored, so any fluid interaction with the bottomless bucket goes
            // through BottomlessBucketWrapper.
            event.registerItem(Capabilities.FluidHandler.ITEM, (stack, type) -> {
                return new BottomlessBucketWrapper(stack);
            }, NoNameProvidedItems.BOTTOMLESS_BUCKET.get());
        }

        @SubscribeEvent
        public static void onRegisterPayloadHandlers(final RegisterPayloadHandlersEvent event) {
            // The "1" is the network protocol version; client and server must register the same
            // version for this channel to be accepted on connect.
            final PayloadRegistrar registrar = event.registrar("1");
            // The payload only travels from client to server: STREAM_CODEC decodes it on the
            // server and handleDataOnNetwork then applies the seed bag settings there.
            registrar.playToServer(
                    SeedBagSettingsPayLoad.TYPE,
                    SeedBagSettingsPayLoad.STREAM_CODEC,
                    SeedBagSettingsHandler::handleDataOnNetwork
            );
        }
    }

    /**
     * Adds a single brewing mix: a water bottle brewed with salt yields the super-saturated brine
     * potion.
     */
    @SubscribeEvent
    public void onRegisterBrewingRecipes(RegisterBrewingRecipesEvent event) {
        PotionBrewing.Builder builder = event.getBuilder();
        builder.addMix(Potions.WATER, NoNameProvidedItems.SALT.get(), NoNameProvidedPotions.SUPER_SATURATED_BRINE_BOTTLE);
    }

    @SubscribeEvent
    public void onVillagerTrades(VillagerTradesEvent event) {
        // Only farmers get this trade, and the map key 2 adds it to the level-two trade pool. The
        // offer costs 12 emeralds for one membrane, can be used 4 times before restocking, gives 6
        // experience, and has a 0.05 price multiplier.
        if(event.getType() == VillagerProfession.FARMER) {
            event.getTrades().get(2).add((entity, randomSource) ->
                    new MerchantOffer(new ItemCost(Items.EMERALD, 12),
                            new ItemStack(NoNameProvidedItems.CELLULOSE_DIACETATE_MEMBRANE), 4, 6, 0.05f));
        }
    }

    @SubscribeEvent
    public void onWandererTrades(WandererTradesEvent event) {
        // Adds a rare wandering trader offer with a second cost slot: 12 emeralds plus 6 apples
        // for one pearlescent apple, with the same 4 uses, 6 experience and 0.05 multiplier as the
        // farmer trade.
        event.getRareTrades().add((entity, randomSource) ->
                new MerchantOffer(new ItemCost(Items.EMERALD, 12),
                        Optional.of((new ItemCost(Items.APPLE, 6))),
                        new ItemStack(NoNameProvidedItems.PEARLESCENT_APPLE.get()),  4, 6, 0.05f));

    }
}
