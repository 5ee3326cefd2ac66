// Plain stand-in for NeoForge's DatapackBuiltinEntriesProvider: builds the entries over the base registries, writes the mod's as JSON.
package net.neoforged.neoforge.common.data;

import com.google.gson.*;
import com.mojang.datafixers.util.Pair;
import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.heightproviders.ConstantHeight;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final Set<ResourceKey<? extends Registry<?>>> keys;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder,
            Set<String> modIds) {
        this.output = output;
        this.registries = registries.thenApply(base -> builder.build(base instanceof RegistryAccess access ? access : VanillaRegistries.createLookup()));
        this.keys = builder.getEntryKeys();
        this.modIds = modIds;
    }

    /** Completes with a RegistryAccess.Frozen. */
    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() {
        return registries;
    }

    /**
     * Unlike NeoForge, which encodes each entry with its registry's codec, this stub writes every
     * entry whose namespace is in modIds through the reflective json writer below; all saves
     * across all registries are joined, so one failed save fails the whole run.
     */
    public CompletableFuture<?> run(CachedOutput cache) {
        return registries.thenCompose(lookup -> CompletableFuture.allOf(keys.stream().flatMap(key -> {
            PackOutput.PathProvider paths = output.createRegistryElementsPathProvider(key);
            return ((RegistryAccess) lookup).registryOrThrow(key).entrySet().stream()
                    .filter(entry -> modIds.contains(entry.getKey().location().getNamespace()))
                    .map(entry -> DataProvider.saveStable(cache, json(entry.getValue()), paths.json(entry.getKey().location())));
        }).toArray(CompletableFuture[]::new)));
    }

    public String getName() {
        return "Registries";
    }

    /** The id that the game's codec writes first for each kind of value (its dispatch), by the stand-in class's simple name. */
    private static final Map<String, String> KINDS = Map.ofEntries(Map.entry("NoiseBasedChunkGenerator", "minecraft:noise"),
            Map.entry("MultiNoiseBiomeSource", "minecraft:multi_noise"), Map.entry("SimpleStateProvider", "minecraft:simple_state_provider"),
            Map.entry("StraightTrunkPlacer", "minecraft:straight_trunk_placer"), Map.entry("FancyTrunkPlacer", "minecraft:fancy_trunk_placer"),
            Map.entry("BlobFoliagePlacer", "minecraft:blob_foliage_placer"), Map.entry("FancyFoliagePlacer", "minecraft:fancy_foliage_placer"),
            Map.entry("TwoLayersFeatureSize", "minecraft:two_layers_feature_size"), Map.entry("UniformInt", "minecraft:uniform"),
            Map.entry("WeightedListInt", "minecraft:weighted_list"), Map.entry("UniformHeight", "minecraft:uniform"),
            Map.entry("TagMatchTest", "minecraft:tag_match"), Map.entry("BlockStateMatchTest", "minecraft:blockstate_match"),
            Map.entry("CountPlacement", "minecraft:count"), Map.entry("InSquarePlacement", "minecraft:in_square"),
            Map.entry("HeightRangePlacement", "minecraft:height_range"), Map.entry("HeightmapPlacement", "minecraft:heightmap"),
            Map.entry("RarityFilter", "minecraft:rarity_filter"), Map.entry("BiomeFilter", "minecraft:biome"),
            Map.entry("SurfaceWaterDepthFilter", "minecraft:surface_water_depth_filter"),
            Map.entry("BlockPredicateFilter", "minecraft:block_predicate_filter"), Map.entry("WouldSurvive", "minecraft:would_survive"),
            Map.entry("SequenceRuleSource", "minecraft:sequence"), Map.entry("TestRuleSource", "minecraft:condition"),
            Map.entry("BlockRuleSource", "minecraft:block"), Map.entry("NotConditionSource", "minecraft:not"),
            Map.entry("YConditionSource", "minecraft:y_above"), Map.entry("WaterConditionSource", "minecraft:water"),
            Map.entry("StoneDepthCheck", "minecraft:stone_depth"), Map.entry("BiomeConditionSource", "minecraft:biome"),
            Map.entry("AbovePreliminarySurface", "minecraft:above_preliminary_surface"), Map.entry("JigsawStructure", "minecraft:jigsaw"),
            Map.entry("RandomSpreadStructurePlacement", "minecraft:random_spread"), Map.entry("Single", "minecraft:single_pool_element"),
            Map.entry("AddFeaturesBiomeModifier", "neoforge:add_features"));
    /** Kinds written under another key than "type". */
    private static final Map<String, String> KIND_KEYS = Map.of("TagMatchTest", "predicate_type", "BlockStateMatchTest", "predicate_type",
            "Single", "element_type");
    /** The game's key of a field where it differs from the field's name ("" puts the field's own fields in its place). */
    private static final Map<String, String> RENAMES = Map.ofEntries(Map.entry("ConfiguredFeature.feature", "type"),
            Map.entry("OreConfiguration.target_states", "targets"), Map.entry("Biome.generation_settings", ""), Map.entry("Biome.mob_settings", ""),
            Map.entry("BiomeSpecialEffects.foliage_color_override", "foliage_color"),
            Map.entry("BiomeSpecialEffects.grass_color_override", "grass_color"), Map.entry("BiomeSpecialEffects.background_music", "music"),
            Map.entry("Music.event", "sound"), Map.entry("MobSpawnSettings.mob_spawn_costs", "spawn_costs"),
            Map.entry("SpawnerData.min_count", "minCount"), Map.entry("SpawnerData.max_count", "maxCount"),
            Map.entry("DimensionType.has_sky_light", "has_skylight"), Map.entry("DimensionType.ultra_warm", "ultrawarm"),
            Map.entry("DimensionType.effects_location", "effects"), Map.entry("DimensionType.monster_settings", ""),
            Map.entry("MonsterSettings.monster_spawn_light_test", "monster_spawn_light_level"),
            Map.entry("MultiNoiseBiomeSource.parameters", "biomes"), Map.entry("NoiseGeneratorSettings.noise_settings", "noise"),
            Map.entry("NoiseGeneratorSettings.use_legacy_random_source", "legacy_random_source"),
            Map.entry("NoiseSettings.noise_size_horizontal", "size_horizontal"), Map.entry("NoiseSettings.noise_size_vertical", "size_vertical"),
            Map.entry("Structure.settings", ""), Map.entry("JigsawStructure.max_depth", "size"));

    /**
     * The generic writer, in the game's shape: value objects become JSON objects of their fields (snake_case, or the game's key
     * from RENAMES) after their kind (KINDS), holders and registry objects their ids, and the few values the game writes inline.
     */
    @SuppressWarnings("unchecked")
    private static JsonElement json(Object value) {
        // The game builds this JSON from codecs, while this stub matches value types in order, so
        // the special cases must stay above the generic branches: Heightmap.Types sits above the
        // Enum branch, which would lowercase it, because the game writes MOTION_BLOCKING rather
        // than motion_blocking. A value found in any built-in registry is written as its id, and
        // any other non-java class becomes an object of all its non-static fields.
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement element) return element;
        if (value instanceof ConstantInt constant) return json(constant.getValue());
        if (value instanceof ConstantHeight height) return json(height.value());
        if (value instanceof DensityFunctions.HolderHolder function) return json(function.function());
        if (value instanceof Climate.Parameter p) return p.min() == p.max() ? json(p.min() / 10000F) : json(List.of(p.min() / 10000F, p.max() / 10000F));
        if (value instanceof Climate.ParameterList<?> list) return json(list.values().stream().map(p -> two("biome", p.getSecond(), "parameters", p.getFirst())).toList());
        if (value instanceof Pair<?, ?> p) return two("element", p.getFirst(), "weight", p.getSecond()); // a template pool's entry
        if (value instanceof Vec3i v) return json(List.of(v.getX(), v.getY(), v.getZ()));
        if (value instanceof TagMatchTest test) return two("predicate_type", KINDS.get("TagMatchTest"), "tag", test.tag().location());
        if (value instanceof Heightmap.Types type) return new JsonPrimitive(type.name());
        if (value instanceof Number || value instanceof Boolean || value instanceof String) return new Gson().toJsonTree(value);
        if (value instanceof ResourceLocation) return new JsonPrimitive(value.toString());
        if (value instanceof Enum<?> e) return new JsonPrimitive(e.name().toLowerCase(Locale.ROOT));
        if (value instanceof ResourceKey<?> key) return json(key.location());
        if (value instanceof TagKey<?> tag) return new JsonPrimitive("#" + tag.location());
        if (value instanceof HolderSet<?> set && set.unwrapKey().isPresent()) return json(set.unwrapKey().get());
        if (value instanceof Optional<?> o) return json(o.orElse(null));
        if (value instanceof OptionalInt o) return json(o.isPresent() ? o.getAsInt() : null);
        if (value instanceof OptionalLong o) return json(o.isPresent() ? o.getAsLong() : null);
        if (value instanceof Holder<?> holder) return json(holder.unwrapKey().isPresent() ? holder.unwrapKey().get() : holder.value());
        if (value instanceof BlockState state) return blockState(state);
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            Optional<ResourceKey<Object>> key = ((Registry<Object>) registry).getResourceKey(value);
            if (key.isPresent()) return json(key.get());
        }
        JsonArray array = new JsonArray();
        JsonObject object = new JsonObject();
        if (value instanceof Iterable<?> iterable) iterable.forEach(v -> array.add(json(v)));
        else if (value instanceof Map<?, ?> map) map.forEach((k, v) -> object.add(json(k).getAsString(), json(v)));
        else if (value.getClass().getName().startsWith("java")) return new JsonPrimitive(value.toString());
        else {
            String name = value.getClass().getSimpleName();
            if (KINDS.containsKey(name)) object.addProperty(KIND_KEYS.getOrDefault(name, "type"), KINDS.get(name));
            fields(value, value.getClass(), object);
        }
        if (value instanceof Climate.ParameterPoint point) object.addProperty("offset", point.offset() / 10000F);
        return value instanceof Iterable ? array : object;
    }

    private static JsonObject two(String key, Object value, String otherKey, Object other) {
        JsonObject object = new JsonObject();
        object.add(key, json(value));
        object.add(otherKey, json(other));
        return object;
    }

    private static void fields(Object value, Class<?> type, JsonObject object) {
        if (type.getSuperclass() != null) fields(value, type.getSuperclass(), object);
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
            try {
                field.setAccessible(true);
                JsonElement element = json(field.get(value));
                // Field names go to snake_case, so maxDepth becomes max_depth, which RENAMES then
                // turns into size for JigsawStructure. A key renamed to "" needs the field to
                // write a JSON object, whose entries are merged into the parent, as the game's
                // codecs flatten Biome.generation_settings. Superclass fields are written first,
                // and each rename is looked up under the declaring class's simple name.
                String key = field.getName().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
                key = RENAMES.getOrDefault(type.getSimpleName() + "." + key, key);
                if (key.isEmpty()) element.getAsJsonObject().entrySet().forEach(e -> object.add(e.getKey(), e.getValue()));
                else if (!element.isJsonNull()) object.add(key, element);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static JsonElement blockState(BlockState state) {
        JsonObject object = new JsonObject(), properties = new JsonObject();
        object.addProperty("Name", BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString());
        state.getValues().forEach((property, v) -> properties.addProperty(property.getName(), json(v).getAsString()));
        if (properties.size() > 0) object.add("Properties", properties);
        return object;
    }
}
