// Plain stand-in for Minecraft's ResourceKey: interned, so keys compare with ==.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;

@SuppressWarnings("unchecked")
public final class ResourceKey<T> {
    /**
     * Keys stay here for good, while the game keeps interned keys in a weak-valued map.
     */
    private static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
    private final ResourceLocation registryName;
    private final ResourceLocation location;

    private ResourceKey(ResourceLocation registryName, ResourceLocation location) { this.registryName = registryName; this.location = location; }
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation location) { return create(registryKey.location, location); }
    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) { return create(ResourceLocation.withDefaultNamespace("root"), location); }
    public boolean isFor(ResourceKey<? extends Registry<?>> registryKey) { return registryName.equals(registryKey.location); }
    public ResourceLocation registry() { return registryName; }
    public ResourceLocation location() { return location; }
    @Override public String toString() { return "ResourceKey[" + registryName + " / " + location + "]"; }

    private static <T> ResourceKey<T> create(ResourceLocation registryName, ResourceLocation location) {
        return (ResourceKey<T>) VALUES.computeIfAbsent(registryName + " / " + location, k -> new ResourceKey<>(registryName, location));
    }
}
