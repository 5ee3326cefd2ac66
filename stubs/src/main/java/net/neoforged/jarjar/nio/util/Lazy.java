// Plain stand-in for NeoForge JarJar's Lazy: NeoForge's Lazy under JarJar's name.
package net.neoforged.jarjar.nio.util;

import java.util.function.Supplier;

public final class Lazy<T> implements Supplier<T> {
    private final Supplier<T> lazy;

    private Lazy(Supplier<T> supplier) { lazy = net.neoforged.neoforge.common.util.Lazy.of(supplier); }
    public static <T> Lazy<T> of(Supplier<T> supplier) { return new Lazy<>(supplier); }

    @Override public T get() { return lazy.get(); }
}
