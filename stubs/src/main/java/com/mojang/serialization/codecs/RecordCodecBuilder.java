// Plain stand-in for DataFixerUpper's RecordCodecBuilder: record codecs made of named fields.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.Function;

/** Either one field (getter + codec) or the parts of a group combined by a function. */
@SuppressWarnings("unchecked")
public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final Function<O, F> getter;
    private final MapCodec<F> field;
    private final List<App<Mu<O>, ?>> parts;
    private final Function<Object[], F> combiner;

    private RecordCodecBuilder(Function<O, F> getter, MapCodec<F> field, List<App<Mu<O>, ?>> parts, Function<Object[], F> combiner) {
        this.getter = getter;
        this.field = field;
        this.parts = parts;
        this.combiner = combiner;
    }

    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) { return new RecordCodecBuilder<>(getter, codec, null, null); }
    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) { return mapCodec(builder).codec(); }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        RecordCodecBuilder<O, O> record = (RecordCodecBuilder<O, O>) builder.apply(new Instance<>());
        return new MapCodec<>() {
            public <T> DataResult<O> decode(DynamicOps<T> ops, Map<String, T> in) { return record.decode(ops, in); }
            public <T> DataResult<Map<String, T>> encode(O in, DynamicOps<T> ops, Map<String, T> prefix) { return record.encode(in, ops, prefix); }
        };
    }

    private <T> DataResult<F> decode(DynamicOps<T> ops, Map<String, T> in) {
        if (field != null) return field.decode(ops, in);
        DataResult<Object[]> args = DataResult.success(new Object[parts.size()]);
        for (int i = 0; i < parts.size(); i++) {
            int index = i;
            // Decoding stops at the first field that fails and reports only its message, whereas
            // DataFixerUpper's record builder joins the messages of the failing fields.
            args = args.flatMap(a -> ((RecordCodecBuilder<O, ?>) parts.get(index)).decode(ops, in).map(v -> { a[index] = v; return a; }));
        }
        return args.map(combiner);
    }

    private <T> DataResult<Map<String, T>> encode(O in, DynamicOps<T> ops, Map<String, T> prefix) {
        if (field != null) return field.encode(getter.apply(in), ops, prefix);
        DataResult<Map<String, T>> result = DataResult.success(prefix);
        // Encoding likewise stops at the first field that fails.
        for (App<Mu<O>, ?> part : parts) result = result.flatMap(m -> ((RecordCodecBuilder<O, ?>) part).encode(in, ops, m));
        return result;
    }

    public static final class Mu<O> {}

    public static final class Instance<O> implements Applicative<Mu<O>, Instance<O>> {
        public <R> App<Mu<O>, R> combine(List<App<Mu<O>, ?>> parts, Function<Object[], R> f) { return new RecordCodecBuilder<>(null, null, parts, f); }
        public <T1> Products.P1<Mu<O>, T1> group(App<Mu<O>, T1> t1) { return new Products.P1<>(t1); }
        public <T1, T2> Products.P2<Mu<O>, T1, T2> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2) { return new Products.P2<>(t1, t2); }
        public <T1, T2, T3> Products.P3<Mu<O>, T1, T2, T3> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2, App<Mu<O>, T3> t3) { return new Products.P3<>(t1, t2, t3); }
        public <T1, T2, T3, T4> Products.P4<Mu<O>, T1, T2, T3, T4> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2, App<Mu<O>, T3> t3, App<Mu<O>, T4> t4) { return new Products.P4<>(t1, t2, t3, t4); }
        /**
         * There is no five-part group and none past six, unlike DataFixerUpper, whose Instance
         * offers group for one to sixteen fields.
         */
        public <T1, T2, T3, T4, T5, T6> Products.P6<Mu<O>, T1, T2, T3, T4, T5, T6> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2, App<Mu<O>, T3> t3, App<Mu<O>, T4> t4, App<Mu<O>, T5> t5, App<Mu<O>, T6> t6) { return new Products.P6<>(t1, t2, t3, t4, t5, t6); }
    }
}
