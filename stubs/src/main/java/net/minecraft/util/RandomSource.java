// Plain stand-in for Minecraft's RandomSource: a seedable random backed by java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create() { return new Simple(new Random().nextLong()); }
    static RandomSource create(long seed) { return new Simple(seed); }
    void setSeed(long seed);
    int nextInt(int bound);
    int nextInt(int origin, int bound);
    long nextLong();
    float nextFloat();
    double nextDouble();
    double nextGaussian();
    default int nextIntBetweenInclusive(int min, int max) { return nextInt(min, max + 1); }

    class Simple extends Random implements RandomSource {
        Simple(long seed) { super(seed); }
        @Override public int nextInt(int origin, int bound) { return origin + nextInt(bound - origin); }
    }
}
