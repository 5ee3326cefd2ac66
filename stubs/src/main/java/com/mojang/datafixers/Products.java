// Plain stand-in for DataFixerUpper's Products: record field groups that apply() combines.
package com.mojang.datafixers;

import com.mojang.datafixers.kinds.*;
import com.mojang.datafixers.util.*;
import java.util.List;
import java.util.function.*;

@SuppressWarnings("unchecked")
public final class Products {
    abstract static class Product<F> {
        private final List<App<F, ?>> parts;

        Product(App<F, ?>... parts) { this.parts = List.of(parts); }
        <R> App<F, R> make(Applicative<F, ?> instance, Function<Object[], R> f) { return instance.combine(parts, f); }
    }

    public static final class P1<F, T1> extends Product<F> {
        public P1(App<F, T1> t1) { super(t1); }
        public <R> App<F, R> apply(Applicative<F, ?> i, Function<T1, R> f) { return make(i, a -> f.apply((T1) a[0])); }
    }

    public static final class P2<F, T1, T2> extends Product<F> {
        public P2(App<F, T1> t1, App<F, T2> t2) { super(t1, t2); }
        public <R> App<F, R> apply(Applicative<F, ?> i, BiFunction<T1, T2, R> f) { return make(i, a -> f.apply((T1) a[0], (T2) a[1])); }
    }

    public static final class P3<F, T1, T2, T3> extends Product<F> {
        public P3(App<F, T1> t1, App<F, T2> t2, App<F, T3> t3) { super(t1, t2, t3); }
        public <R> App<F, R> apply(Applicative<F, ?> i, Function3<T1, T2, T3, R> f) { return make(i, a -> f.apply((T1) a[0], (T2) a[1], (T3) a[2])); }
    }

    public static final class P4<F, T1, T2, T3, T4> extends Product<F> {
        public P4(App<F, T1> t1, App<F, T2> t2, App<F, T3> t3, App<F, T4> t4) { super(t1, t2, t3, t4); }
        public <R> App<F, R> apply(Applicative<F, ?> i, Function4<T1, T2, T3, T4, R> f) { return make(i, a -> f.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3])); }
    }

    /**
     * Groups jump from four parts to six. This stub has no P5 and nothing past P6, unlike
     * DataFixerUpper, whose Products classes run from P1 to P16.
     */
    public static final class P6<F, T1, T2, T3, T4, T5, T6> extends Product<F> {
        public P6(App<F, T1> t1, App<F, T2> t2, App<F, T3> t3, App<F, T4> t4, App<F, T5> t5, App<F, T6> t6) { super(t1, t2, t3, t4, t5, t6); }
        public <R> App<F, R> apply(Applicative<F, ?> i, Function6<T1, T2, T3, T4, T5, T6, R> f) { return make(i, a -> f.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4], (T6) a[5])); }
    }
}
