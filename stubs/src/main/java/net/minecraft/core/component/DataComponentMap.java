// Plain stand-in for Minecraft's DataComponentMap: component values by type.
package net.minecraft.core.component;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

@SuppressWarnings("unchecked")
public interface DataComponentMap {
    DataComponentMap EMPTY = builder().build();
    /** {"ns:type": value} through each type's codec; types without one are left out. */
    Codec<DataComponentMap> CODEC = new Codec<>() {
        public <T> DataResult<T> encode(DataComponentMap in, DynamicOps<T> ops, T prefix) {
            Map<String, T> map = new LinkedHashMap<>();
            for (DataComponentType<?> type : in.keySet()) {
                if (type.codec() == null) continue;
                DataResult<T> value = ((Codec<Object>) type.codec()).encodeStart(ops, in.get(type));
                if (value.isError()) return value;
                map.put(type.toString(), value.getOrThrow());
            }
            return DataResult.success(ops.createMap(map));
        }

        public <T> DataResult<Pair<DataComponentMap, T>> decode(DynamicOps<T> ops, T in) {
            return ops.getMap(in).flatMap(map -> {
                DataResult<Builder> all = DataResult.success(builder());
                for (var e : map.entrySet()) {
                    ResourceLocation id = ResourceLocation.tryParse(e.getKey());
                    DataComponentType<Object> type = id == null ? null : (DataComponentType<Object>) BuiltInRegistries.DATA_COMPONENT_TYPE.get(id);
                    if (type == null || type.codec() == null) return DataResult.error(() -> "Unknown component type " + e.getKey());
                    all = all.flatMap(b -> type.codec().parse(ops, e.getValue()).map(v -> b.set(type, v)));
                }
                return all.map(b -> Pair.of(b.build(), in));
            });
        }
    };

    <T> T get(DataComponentType<? extends T> type);
    Set<DataComponentType<?>> keySet();
    default boolean has(DataComponentType<?> type) { return get(type) != null; }
    default <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) { return has(type) ? get(type) : defaultValue; }
    static Builder builder() { return new Builder(); }

    class Builder {
        private final Map<DataComponentType<?>, Object> values = new LinkedHashMap<>();

        /**
         * A null value is kept as a key here, so keySet lists the type while has() is false; the
         * game's builder removes the type instead.
         */
        public <T> Builder set(DataComponentType<T> type, T value) { values.put(type, value); return this; }
        public DataComponentMap build() { return new Simple(Collections.unmodifiableMap(new LinkedHashMap<>(values))); }
    }

    record Simple(Map<DataComponentType<?>, Object> values) implements DataComponentMap {
        public <T> T get(DataComponentType<? extends T> type) { return (T) values.get(type); }
        public Set<DataComponentType<?>> keySet() { return values.keySet(); }
    }
}
