// Plain stand-in for NeoForge's DeferredHolder: a registry entry found by its key once registered.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

@SuppressWarnings("unchecked")
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    protected final ResourceKey<R> key;

    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) { return new DeferredHolder<>(ResourceKey.create(registryKey, id)); }
    /** The registry's own reference; empty before registration. */
    public Optional<Holder.Reference<R>> getDelegate() { return Optional.ofNullable((Registry<R>) BuiltInRegistries.REGISTRY.get(key.registry())).flatMap(r -> r.getHolder(key)); }
    @Override public T get() { return (T) getDelegate().orElseThrow(() -> new NullPointerException("Trying to access unbound value: " + key)).value(); }
    @Override public R value() { return get(); }
    public ResourceLocation getId() { return key.location(); }
    public ResourceKey<R> getKey() { return key; }
    public boolean isBound() { return getDelegate().isPresent(); }
    public boolean is(ResourceKey<R> key) { return this.key == key; }
    public boolean is(TagKey<R> tag) { return getDelegate().map(h -> h.is(tag)).orElse(false); }
    public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }
    /**
     * Unlike NeoForge, only another DeferredHolder with the same key counts as equal, not any
     * reference holder for that key.
     */
    @Override public boolean equals(Object o) { return o instanceof DeferredHolder<?, ?> h && h.key == key; }
    @Override public int hashCode() { return key.hashCode(); }
    @Override public String toString() { return "DeferredHolder{" + key + "}"; }
}
