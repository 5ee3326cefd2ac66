// Plain stand-in for DataFixerUpper's Applicative: combines the parts of a Products group.
package com.mojang.datafixers.kinds;

import java.util.List;
import java.util.function.Function;

public interface Applicative<F, Mu> {
    <R> App<F, R> combine(List<App<F, ?>> parts, Function<Object[], R> function);
}
