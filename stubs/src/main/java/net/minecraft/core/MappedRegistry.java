// Plain stand-in for Minecraft's MappedRegistry: entries in registration order, with tags.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final ResourceLocation defaultId;
    private final Map<ResourceKey<T>, Holder.Reference<T>> byKey = new LinkedHashMap<>();
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, HolderSet.Named<T>> tags = new LinkedHashMap<>();
    private final HolderLookup.RegistryLookup<T> lookup = new HolderLookup.RegistryLookup<>() {
        public ResourceKey<? extends Registry<? extends T>> key() { return key; }
        public Optional<Holder.Reference<T>> get(ResourceKey<T> key) { return getHolder(key); }
        public Optional<HolderSet.Named<T>> get(TagKey<T> tag) { return getTag(tag); }
    };

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this(key, null); }
    /** With a default id (vanilla's defaulted registries), get() of an unknown id answers the default entry. */
    public MappedRegistry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultId) { this.key = key; this.defaultId = defaultId; }
    public ResourceKey<? extends Registry<T>> key() { return key; }
    public T get(ResourceKey<T> key) { return get(key.location()); }
    /**
     * An unregistered value gives null even with a default id; the game's defaulted registry
     * answers with its default id.
     */
    public ResourceLocation getKey(T value) { return getResourceKey(value).map(ResourceKey::location).orElse(null); }
    public Optional<ResourceKey<T>> getResourceKey(T value) { return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key); }
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byId.keySet()); }
    public Stream<Holder.Reference<T>> holders() { return List.copyOf(byKey.values()).stream(); }
    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key) { return Optional.ofNullable(byKey.get(key)); }
    public Holder<T> wrapAsHolder(T value) { return byValue.containsKey(value) ? byValue.get(value) : Holder.direct(value); }
    public Optional<HolderSet.Named<T>> getTag(TagKey<T> tag) { return Optional.ofNullable(tags.get(tag)); }
    public HolderLookup.RegistryLookup<T> asLookup() { return lookup; }
    public Iterator<T> iterator() { return stream().iterator(); }
    @Override public String toString() { return "Registry[" + key.location() + "]"; }

    public Holder.Reference<T> register(ResourceKey<T> key, T value) {
        // Only a duplicate key throws here; the game's registry also rejects a value registered
        // twice, and any registration once frozen, and nothing freezes here.
        if (byKey.containsKey(key)) throw new IllegalStateException("Duplicate key " + key);
        Holder.Reference<T> holder = new Holder.Reference<>(lookup, key, value);
        byKey.put(key, holder);
        byId.put(key.location(), holder);
        byValue.put(value, holder);
        return holder;
    }

    public void bindTags(Map<TagKey<T>, List<Holder<T>>> newTags) {
        Map<Holder<T>, List<TagKey<T>>> perHolder = new HashMap<>();
        newTags.forEach((tag, list) -> list.forEach(h -> perHolder.computeIfAbsent(getHolderOrThrow(h.unwrapKey().orElseThrow()), k -> new ArrayList<>()).add(tag)));
        byKey.values().forEach(h -> h.bindTags(perHolder.getOrDefault(h, List.of())));
        tags.clear();
        newTags.forEach((tag, list) -> tags.put(tag, new HolderSet.Named<>(tag, list)));
    }

    public T get(ResourceLocation id) {
        Holder.Reference<T> holder = byId.getOrDefault(id, defaultId == null ? null : byId.get(defaultId));
        return holder == null ? null : holder.value();
    }

    public Set<Map.Entry<ResourceKey<T>, T>> entrySet() {
        Map<ResourceKey<T>, T> map = new LinkedHashMap<>();
        byKey.forEach((k, h) -> map.put(k, h.value()));
        return map.entrySet();
    }
}
