// Plain stand-in for DataFixerUpper's Codec: encodes and decodes values through a DynamicOps.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.*;
import java.util.function.Function;

@SuppressWarnings("unchecked")
public interface Codec<A> {
    Codec<Integer> INT = new Prim<>(0, Number::intValue);
    Codec<Long> LONG = new Prim<>(0, Number::longValue);
    Codec<Float> FLOAT = new Prim<>(0, Number::floatValue);
    Codec<Double> DOUBLE = new Prim<>(0, Number::doubleValue);
    Codec<String> STRING = new Prim<>(1, null);
    Codec<Boolean> BOOL = new Prim<>(2, null);

    <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix);
    <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input);
    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) { return encode(input, ops, ops.empty()); }
    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return decode(ops, input).map(Pair::getFirst); }
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return comapFlatMap(a -> DataResult.success(to.apply(a)), from); }
    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) { return flatXmap(to, s -> DataResult.success(from.apply(s))); }
    static <A> Codec<A> unit(A value) { return MapCodec.unit(value).codec(); }

    default MapCodec<A> fieldOf(String name) {
        return optionalFieldOf(name).flatXmap(o -> o.map(DataResult::success).orElseGet(() -> DataResult.error(() -> "No key " + name + " in map")),
                a -> DataResult.success(Optional.of(a)));
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return optionalFieldOf(name).xmap(o -> o.orElse(defaultValue), a -> Objects.equals(a, defaultValue) ? Optional.empty() : Optional.of(a));
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return new MapCodec<>() {
            public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, Map<String, T> in) {
                return in.containsKey(name) ? parse(ops, in.get(name)).map(Optional::of) : DataResult.success(Optional.empty());
            }

            public <T> DataResult<Map<String, T>> encode(Optional<A> in, DynamicOps<T> ops, Map<String, T> prefix) {
                return in.isEmpty() ? DataResult.success(prefix) : encodeStart(ops, in.get()).map(t -> { prefix.put(name, t); return prefix; });
            }
        };
    }

    default Codec<List<A>> listOf() {
        return new Codec<>() {
            // The prefix is ignored and a fresh list is returned, while DataFixerUpper's list
            // codec builds onto the prefix it is given.
            public <T> DataResult<T> encode(List<A> in, DynamicOps<T> ops, T prefix) {
                DataResult<List<T>> all = DataResult.success(new ArrayList<>());
                // Encoding stops at the first element that fails and keeps nothing, whereas
                // DataFixerUpper's list codec goes on and returns the elements that worked as a
                // partial result. The decode loop below stops the same way.
                for (A a : in) all = all.flatMap(l -> Codec.this.encodeStart(ops, a).map(t -> { l.add(t); return l; }));
                return all.map(l -> ops.createList(l.stream()));
            }

            public <T> DataResult<Pair<List<A>, T>> decode(DynamicOps<T> ops, T in) {
                return ops.getStream(in).flatMap(s -> {
                    DataResult<List<A>> all = DataResult.success(new ArrayList<>());
                    for (T t : s.toList()) all = all.flatMap(l -> Codec.this.parse(ops, t).map(a -> { l.add(a); return l; }));
                    return all.map(l -> Pair.of(l, in));
                });
            }
        };
    }

    default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends DataResult<? extends A>> from) {
        return new Codec<>() {
            public <T> DataResult<T> encode(S in, DynamicOps<T> ops, T prefix) { return from.apply(in).flatMap(a -> Codec.this.encode(a, ops, prefix)); }
            public <T> DataResult<Pair<S, T>> decode(DynamicOps<T> ops, T in) { return Codec.this.parse(ops, in).flatMap(a -> to.apply(a).map(s -> Pair.of((S) s, in))); }
        };
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> valueCodec) {
        return new Codec<>() {
            public <T> DataResult<T> encode(Map<K, V> in, DynamicOps<T> ops, T prefix) {
                DataResult<Map<String, T>> all = DataResult.success(new LinkedHashMap<>());
                for (var e : in.entrySet())
                    all = all.flatMap(m -> keyCodec.encodeStart(ops, e.getKey()).flatMap(ops::getStringValue)
                            .flatMap(k -> valueCodec.encodeStart(ops, e.getValue()).map(v -> { m.put(k, v); return m; })));
                return all.map(ops::createMap);
            }

            public <T> DataResult<Pair<Map<K, V>, T>> decode(DynamicOps<T> ops, T in) {
                return ops.getMap(in).flatMap(map -> {
                    DataResult<Map<K, V>> all = DataResult.success(new LinkedHashMap<>());
                    for (var e : map.entrySet())
                        all = all.flatMap(m -> keyCodec.parse(ops, ops.createString(e.getKey()))
                                .flatMap(k -> valueCodec.parse(ops, e.getValue()).map(v -> { m.put(k, v); return m; })));
                    return all.map(m -> Pair.of(m, in));
                });
            }
        };
    }
}

/** Numbers (kind 0, read through number), strings (1) and booleans (2). */
@SuppressWarnings("unchecked")
record Prim<A>(int kind, Function<Number, A> number) implements Codec<A> {
    /**
     * The prefix is ignored here, where DataFixerUpper's primitive codecs merge the value into it.
     */
    public <T> DataResult<T> encode(A in, DynamicOps<T> ops, T prefix) {
        return DataResult.success(kind == 1 ? ops.createString((String) in) : kind == 2 ? ops.createBoolean((Boolean) in) : ops.createNumeric((Number) in));
    }

    public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T in) {
        DataResult<?> value = kind == 1 ? ops.getStringValue(in) : kind == 2 ? ops.getBooleanValue(in) : ops.getNumberValue(in).map(number);
        return value.map(v -> Pair.of((A) v, in));
    }
}
