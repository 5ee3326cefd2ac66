// Plain stand-in for Minecraft's RegistrySetBuilder: runs bootstraps into registries over a base access.
package net.minecraft.core;

import java.util.*;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

@SuppressWarnings("unchecked")
public class RegistrySetBuilder {
    private final Map<ResourceKey<? extends Registry<?>>, RegistryBootstrap<?>> entries = new LinkedHashMap<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.put(key, bootstrap);
        return this;
    }

    public Set<ResourceKey<? extends Registry<?>>> getEntryKeys() {
        return entries.keySet();
    }

    /** The base's registries; each of this builder's is a copy of the base's one plus its bootstrap's entries. */
    public RegistryAccess.Frozen build(RegistryAccess base) {
        Map<ResourceKey<?>, MappedRegistry<?>> made = new LinkedHashMap<>();
        entries.keySet().forEach(key -> {
            MappedRegistry<Object> registry = new MappedRegistry<>((ResourceKey<Registry<Object>>) key);
            base.registry(key).ifPresent(old -> old.entrySet().forEach(entry -> registry.register(entry.getKey(), entry.getValue())));
            made.put(key, registry);
        });
        Set<ResourceKey<?>> started = new HashSet<>();
        List<Holder.Reference<?>> loose = new ArrayList<>();
        entries.keySet().forEach(key -> run(key, base, made, started, loose));
        // As in the game, a reference that no bootstrap registered fails the build. The stand-in lacks vanilla's
        // data-driven entries, so references to minecraft's own count as bound.
        List<ResourceKey<?>> unbound = loose.stream().<ResourceKey<?>>map(Holder.Reference::key)
                .filter(key -> !key.location().getNamespace().equals("minecraft"))
                .filter(key -> made.values().stream().noneMatch(r -> key.isFor(r.key()) && r.containsKey(key.location()))).toList();
        if (!unbound.isEmpty()) throw new IllegalStateException("Unbound values in registries: " + unbound);
        List<Registry<?>> all = new ArrayList<>(made.values());
        base.registries().filter(entry -> !made.containsKey(entry.key())).forEach(entry -> all.add(entry.value()));
        return new RegistryAccess.ImmutableRegistryAccess(all);
    }

    /** Runs a bootstrap once; a lookup of a registry whose bootstrap has not run runs it first. */
    private <T> void run(ResourceKey<?> registryKey, RegistryAccess base, Map<ResourceKey<?>, MappedRegistry<?>> made, Set<ResourceKey<?>> started,
            List<Holder.Reference<?>> loose) {
        if (!entries.containsKey(registryKey) || !started.add(registryKey)) return;
        ((RegistryBootstrap<T>) entries.get(registryKey)).run(new BootstrapContext<>() {
            public Holder.Reference<T> register(ResourceKey<T> key, T value) {
                return ((MappedRegistry<T>) made.get(registryKey)).register(key, value);
            }

            public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> key) {
                run(key, base, made, started, loose);
                return getter(made.containsKey(key) ? Optional.of((Registry<S>) made.get(key)) : base.registry(key), loose);
            }
        });
    }

    private static <S> HolderGetter<S> getter(Optional<Registry<S>> registry, List<Holder.Reference<?>> loose) {
        HolderOwner<S> owner = new HolderOwner<>() {};
        return new HolderGetter<>() {
            public Optional<Holder.Reference<S>> get(ResourceKey<S> key) {
                // A key that is not registered yet gets a stand-alone reference that is never
                // bound, even if the key is registered later; build's check only looks for the
                // key, so value() on that reference still throws. The game binds such references
                // once all bootstraps have run.
                return Optional.of(registry.flatMap(r -> r.getHolder(key)).orElseGet(() -> {
                    Holder.Reference<S> reference = Holder.Reference.createStandAlone(owner, key);
                    loose.add(reference);
                    return reference;
                }));
            }

            public Optional<HolderSet.Named<S>> get(TagKey<S> tag) {
                return Optional.of(registry.flatMap(r -> r.getTag(tag)).orElseGet(() -> new HolderSet.Named<>(tag, List.of())));
            }
        };
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }
}
