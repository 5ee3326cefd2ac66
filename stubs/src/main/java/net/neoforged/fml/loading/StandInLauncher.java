// Plain stand-in for NeoForge's loader: starts the mod for the start command, the data run and tests.
package net.neoforged.fml.loading;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.toml.TomlParser;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.library.StandInJeiRuntime;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.dimension.LevelStem;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.RegisterRecipeBookCategoriesEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.event.village.WandererTradesEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public final class StandInLauncher {
    private static IEventBus modBus;
    private static ModContainer container;
    private static List<Class<?>> modClasses;
    private static MinecraftServer server;
    private static ServerPlayer player;

    /** Modes: client (the default), server, data <output folder>. */
    public static void main(String[] args) {
        String mode = args.length > 0 ? args[0] : "client";
        try {
            switch (mode) {
                // Unlike a real client, this mode starts the server and joins the player "Dev"
                // before any world is chosen.
                case "client" -> {
                    server();
                    report();
                }
                case "server" -> {
                    load(Dist.DEDICATED_SERVER, true);
                    startServer();
                    report();
                }
                case "data" -> {
                    if (args.length < 2) {
                        throw new IllegalArgumentException("usage: data <output folder>");
                    }
                    load(Dist.CLIENT, false);
                    runData(Path.of(args[1]));
                }
                default -> throw new IllegalArgumentException("unknown mode '" + mode + "': client, server or data <output folder>");
            }
        } catch (Throwable t) {
            t.printStackTrace();
            System.exit(1);
        }
        // The process ends here after the report, since no game loop keeps it running.
        System.exit(0);
    }

    /** Boots once per JVM on the client side, starts the server and joins the client as the player "Dev". */
    public static synchronized MinecraftServer server() {
        if (server == null) {
            try {
                load(Dist.CLIENT, true);
                startServer();
                Minecraft.getInstance().joinServer(server, player);
                loadJeiPlugins();
            } catch (Exception e) {
                throw new IllegalStateException("The stand-in start failed", e);
            }
        }
        return server;
    }

    public static ServerPlayer player() {
        server();
        return player;
    }

    // Finds and builds the mod, subscribes its classes, fires the registry events, loads the COMMON config and runs setup.
    private static void load(Dist dist, boolean setup) throws Exception {
        FMLEnvironment.dist = dist;
        Bootstrap.bootStrap();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        URL toml = loader.getResource("META-INF/neoforge.mods.toml");
        if (toml == null) {
            throw new IllegalStateException("No META-INF/neoforge.mods.toml on the class path");
        }
        String modId;
        try (Reader in = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) {
            List<UnmodifiableConfig> mods = new TomlParser().parse(in).get("mods");
            // Only the first mods entry is used, while NeoForge loads every mod the file lists.
            modId = mods.get(0).get("modId");
        }
        modClasses = scan(toml.toURI(), loader);
        Class<?> modClass = modClasses.stream()
                .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No class annotated @Mod(\"" + modId + "\")"));
        modBus = BusBuilder.builder().build();
        container = new ModContainer(modId);
        modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        for (Class<?> c : modClasses) {
            EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))
                    && Arrays.asList(subscriber.value()).contains(dist)) {
                // A dedicated server has no client classes: a listener that names one fails to load there.
                if (!dist.isClient())
                    for (Method method : c.getDeclaredMethods())
                        for (Class<?> type : method.getParameterTypes())
                            if (type.getName().matches("net\\.(minecraft|neoforged\\.neoforge)\\.client\\..*"))
                                throw new IllegalStateException("Attempted to load class " + type.getName() + " for invalid dist " + dist);
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
            }
        }
        List<Registry<?>> registries = new ArrayList<>();
        BuiltInRegistries.REGISTRY.forEach(registries::add);
        registries.sort(Comparator.comparingInt(StandInLauncher::registrationRank));
        for (Registry<?> registry : registries) {
            modBus.post(new RegisterEvent(registry.key(), registry));
        }
        loadConfig(ModConfig.Type.COMMON, "config");
        if (!setup) {
            return;
        }
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        if (dist.isClient()) {
            Minecraft minecraft = Minecraft.getInstance();
            modBus.post(new RegisterClientExtensionsEvent());
            modBus.post(new RegisterRecipeBookCategoriesEvent());
            modBus.post(new RegisterMenuScreensEvent());
            modBus.post(new RegisterColorHandlersEvent.Block(minecraft.getBlockColors()));
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
            modBus.post(new RegisterParticleProvidersEvent(minecraft.particleEngine));
            modBus.post(new FMLClientSetupEvent()).runQueuedWork();
        }
    }

    // The classes in the directory or jar that holds the mods.toml, loaded without running their static init.
    private static List<Class<?>> scan(URI toml, ClassLoader loader) throws Exception {
        Path root = toml.getScheme().equals("jar")
                ? FileSystems.newFileSystem(toml, Map.of()).getPath("/")
                : Path.of(toml).getParent().getParent();
        List<String> names;
        try (Stream<Path> files = Files.walk(root)) {
            // Each class file is later loaded, though without running its static init, whereas FML
            // reads class data without loading classes. Names containing a dash, such as
            // package-info, are skipped.
            names = files.map(file -> root.relativize(file).toString())
                    .filter(name -> name.endsWith(".class") && !name.contains("-"))
                    .map(name -> name.substring(0, name.length() - 6).replace('/', '.'))
                    .sorted().toList();
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            try {
                classes.add(Class.forName(name, false, loader));
            } catch (ClassNotFoundException | LinkageError e) {
                System.err.println("Skipped class " + name + ": " + e);
            }
        }
        return classes;
    }

    // NeoForge's order: data components, fluid types, fluids, blocks, items, mob effects; then the rest; creative tabs last.
    private static int registrationRank(Registry<?> registry) {
        List<ResourceKey<?>> first = List.of(Registries.DATA_COMPONENT_TYPE, NeoForgeRegistries.FLUID_TYPES.key(),
                Registries.FLUID, Registries.BLOCK, Registries.ITEM, Registries.MOB_EFFECT);
        int rank = first.indexOf(registry.key());
        return rank >= 0 ? rank : registry.key() == Registries.CREATIVE_MODE_TAB ? first.size() + 1 : first.size();
    }

    // A config file under the run folder, or the defaults when there is none.
    private static void loadConfig(ModConfig.Type type, String folder) throws Exception {
        ModConfig config = container.configs.get(type);
        if (config == null) {
            return;
        }
        // A missing file gives the spec's defaults in memory only, while NeoForge writes a new
        // file holding the defaults. SERVER configs are read from serverconfig under the run
        // folder, not from the world's folder.
        Path file = Path.of(System.getProperty("nnp.runDir", "")).resolve(folder).resolve(config.getFileName());
        UnmodifiableConfig data = Config.inMemory();
        if (Files.exists(file)) {
            try (Reader in = Files.newBufferedReader(file)) {
                data = new TomlParser().parse(in);
            }
        }
        config.load(data);
        modBus.post(new ModConfigEvent.Loading(config));
    }

    // The data run: every server and client provider writes into the output folder.
    private static void runData(Path output) throws Exception {
        DataGenerator generator = new DataGenerator(output);
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(),
                CompletableFuture.completedFuture(VanillaRegistries.createLookup()), true, true));
        generator.run();
    }

    // The server: registries (with the mod's datapack entries), tags, recipes, levels, the SERVER config and the server events.
    private static void startServer() throws Exception {
        // NeoForge's server never posts GatherDataEvent. Here it is posted only to take the
        // registries of the first DatapackBuiltinEntriesProvider, so the mod's datapack entries
        // come from that provider rather than from JSON files.
        DataGenerator collected = new DataGenerator(Path.of(System.getProperty("java.io.tmpdir"), "nnp-unused-datagen"));
        modBus.post(new GatherDataEvent(collected, new ExistingFileHelper(),
                CompletableFuture.completedFuture(VanillaRegistries.createLookup()), true, true));
        RegistryAccess.Frozen registries = null;
        for (DataProvider provider : collected.getProviders()) {
            if (provider instanceof DatapackBuiltinEntriesProvider datapack) {
                registries = (RegistryAccess.Frozen) datapack.getRegistryProvider().join();
                break;
            }
        }
        if (registries == null) {
            registries = (RegistryAccess.Frozen) VanillaRegistries.createLookup();
        }
        TagLoader.loadAll(registries);
        server = new MinecraftServer(registries, RecipeManager.load(registries));
        for (Map.Entry<ResourceKey<LevelStem>, LevelStem> stem : registries.registryOrThrow(Registries.LEVEL_STEM).entrySet()) {
            server.addLevel(new ServerLevel(server, ResourceKey.create(Registries.DIMENSION, stem.getKey().location()), stem.getValue()));
        }
        loadConfig(ModConfig.Type.SERVER, "serverconfig");
        ServerLifecycleHooks.handleServerStarting(server);
        PotionBrewing.Builder brewing = new PotionBrewing.Builder();
        PotionBrewing.addVanillaMixes(brewing);
        NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(brewing));
        server.setPotionBrewing(brewing.build());
        for (Map.Entry<VillagerProfession, Int2ObjectMap<VillagerTrades.ItemListing[]>> profession : VillagerTrades.TRADES.entrySet()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
            for (int level = 1; level <= 5; level++) {
                trades.put(level, mutable(profession.getValue().get(level)));
            }
            NeoForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession.getKey()));
            trades.int2ObjectEntrySet().forEach(e -> profession.getValue().put(e.getIntKey(), e.getValue().toArray(new VillagerTrades.ItemListing[0])));
        }
        Int2ObjectMap<VillagerTrades.ItemListing[]> wanderer = VillagerTrades.WANDERING_TRADER_TRADES;
        List<VillagerTrades.ItemListing> generic = mutable(wanderer.get(1));
        List<VillagerTrades.ItemListing> rare = mutable(wanderer.get(2));
        NeoForge.EVENT_BUS.post(new WandererTradesEvent(generic, rare));
        wanderer.put(1, generic.toArray(new VillagerTrades.ItemListing[0]));
        wanderer.put(2, rare.toArray(new VillagerTrades.ItemListing[0]));
        player = new ServerPlayer(server, server.overworld(), "Dev");
    }

    private static List<VillagerTrades.ItemListing> mutable(VillagerTrades.ItemListing[] listings) {
        return new ArrayList<>(listings == null ? List.of() : Arrays.asList(listings));
    }

    private static void loadJeiPlugins() throws Exception {
        List<IModPlugin> plugins = new ArrayList<>();
        for (Class<?> c : modClasses) {
            if (c.isAnnotationPresent(JeiPlugin.class)) {
                plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
            }
        }
        StandInJeiRuntime.load(plugins);
    }

    // What the mod registered and loaded.
    private static void report() {
        String modId = container.getModId();
        RegistryAccess registries = server.registryAccess();
        System.out.println("== " + modId + " on the stand-in (" + FMLEnvironment.dist + ")");
        int[] tags = {0};
        registries.registries().forEach(entry -> {
            List<ResourceLocation> ids = entry.value().keySet().stream().filter(id -> id.getNamespace().equals(modId)).toList();
            if (!ids.isEmpty()) {
                System.out.println("registry " + entry.key().location() + ": " + ids.size());
                ids.forEach(id -> System.out.println("  " + id));
            }
            tags[0] += ResourceManager.listJson("data", Registries.tagsDirPath(entry.key())).size();
        });
        for (Map.Entry<ResourceKey<CreativeModeTab>, CreativeModeTab> tab : BuiltInRegistries.CREATIVE_MODE_TAB.entrySet()) {
            if (tab.getKey().location().getNamespace().equals(modId)) {
                List<ItemStack> items = tab.getValue().getDisplayItems();
                System.out.println("creative tab " + tab.getKey().location() + ": " + items.size() + " items");
                for (ItemStack stack : items) {
                    System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
                }
            }
        }
        System.out.println("recipes loaded: " + server.getRecipeManager().getRecipes().size());
        System.out.println("tags loaded: " + tags[0]);
        for (ModConfig config : container.configs.values()) {
            System.out.println("config " + config.getFileName() + ":");
            if (config.getSpec() instanceof ModConfigSpec spec) {
                spec.values().forEach(v -> System.out.println("  " + String.join(".", v.getPath()) + " = " + v.get()));
            }
        }
    }
}
