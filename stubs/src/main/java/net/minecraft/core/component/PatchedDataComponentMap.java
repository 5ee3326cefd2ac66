// Plain stand-in for Minecraft's PatchedDataComponentMap: item defaults plus a stack's changes.
package net.minecraft.core.component;

import java.util.*;

@SuppressWarnings("unchecked")
public class PatchedDataComponentMap implements DataComponentMap {
    private final DataComponentMap prototype;
    private final Map<DataComponentType<?>, Optional<?>> patch = new LinkedHashMap<>();

    public PatchedDataComponentMap(DataComponentMap prototype) { this.prototype = prototype; }
    public void applyAll(DataComponentMap components) { components.keySet().forEach(t -> set((DataComponentType<Object>) t, components.get(t))); }
    /**
     * Only the set entries of the patch are applied; Minecraft's applyPatch also removes the
     * components that the patch removes.
     */
    public void applyPatch(DataComponentPatch changes) { applyAll(changes.set()); }
    @Override public int hashCode() { return keySet().hashCode(); }
    @Override public boolean equals(Object o) { return o instanceof DataComponentMap m && m.keySet().equals(keySet()) && keySet().stream().allMatch(t -> Objects.equals(m.get(t), get(t))); }

    public <T> T get(DataComponentType<? extends T> type) {
        Optional<?> value = patch.get(type);
        return value != null ? (T) value.orElse(null) : prototype.get(type);
    }

    public Set<DataComponentType<?>> keySet() {
        Set<DataComponentType<?>> keys = new LinkedHashSet<>(prototype.keySet());
        patch.forEach((t, v) -> { if (v.isPresent()) keys.add(t); else keys.remove(t); });
        return keys;
    }

    public <T> T set(DataComponentType<? super T> type, T value) {
        Object old = get(type);
        if (value == null) return (T) remove(type);
        if (Objects.equals(value, prototype.get(type))) patch.remove(type);
        else patch.put(type, Optional.of(value));
        return (T) old;
    }

    public <T> T remove(DataComponentType<? extends T> type) {
        T old = get(type);
        if (prototype.has(type)) patch.put(type, Optional.empty());
        else patch.remove(type);
        return old;
    }

    /** The components set over the defaults (removals are not kept in the patch). */
    public DataComponentPatch asPatch() {
        DataComponentMap.Builder set = DataComponentMap.builder();
        patch.forEach((t, v) -> v.ifPresent(value -> set.set((DataComponentType<Object>) t, value)));
        return new DataComponentPatch(set.build());
    }
}
