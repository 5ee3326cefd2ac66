// Plain stand-in for NeoForge's DatapackBuiltinEntriesProvider: builds the entries over the base registries, writes the mod's as JSON.
package net.neoforged.neoforge.common.data;

import com.google.gson.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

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

    /** The generic writer: value objects become JSON objects of their fields (snake_case), holders and registry objects their ids. */
    @SuppressWarnings("unchecked")
    private static JsonElement json(Object value) {
        if (value == null) return JsonNull.INSTANCE;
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
        else fields(value, value.getClass(), object);
        return value instanceof Iterable ? array : object;
    }

    private static void fields(Object value, Class<?> type, JsonObject object) {
        if (type.getSuperclass() != null) fields(value, type.getSuperclass(), object);
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
            try {
                field.setAccessible(true);
                JsonElement element = json(field.get(value));
                if (!element.isJsonNull()) object.add(field.getName().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT), element);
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
