// Plain stand-in for DataFixerUpper's MapCodec: a codec for named fields of one map.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.*;
import java.util.function.Function;

public abstract class MapCodec<A> {
    public abstract <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input);
    public abstract <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> prefix);
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return RecordCodecBuilder.of(getter, this); }
    public MapCodec<A> fieldOf(String name) { return codec().fieldOf(name); }

    public Codec<A> codec() {
        return new Codec<>() {
            // The prefix is dropped and the fields go into a new map, while DataFixerUpper's
            // MapCodec.codec() merges them into the prefix.
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) { return MapCodec.this.encode(input, ops, new LinkedHashMap<>()).map(ops::createMap); }
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) { return ops.getMap(input).flatMap(m -> MapCodec.this.decode(ops, m)).map(a -> Pair.of(a, input)); }
        };
    }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return flatXmap(a -> DataResult.success(to.apply(a)), s -> DataResult.success(from.apply(s)));
    }

    public <S> MapCodec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends DataResult<? extends A>> from) {
        return new MapCodec<>() {
            public <T> DataResult<S> decode(DynamicOps<T> ops, Map<String, T> in) { return MapCodec.this.decode(ops, in).flatMap(a -> to.apply(a).map(s -> (S) s)); }
            public <T> DataResult<Map<String, T>> encode(S in, DynamicOps<T> ops, Map<String, T> prefix) { return from.apply(in).flatMap(a -> MapCodec.this.encode(a, ops, prefix)); }
        };
    }

    public static <A> MapCodec<A> unit(A value) {
        return new MapCodec<>() {
            public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> in) { return DataResult.success(value); }
            public <T> DataResult<Map<String, T>> encode(A in, DynamicOps<T> ops, Map<String, T> prefix) { return DataResult.success(prefix); }
        };
    }
}
