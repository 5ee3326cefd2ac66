// Plain stand-in for Minecraft's WeightedListInt: one of several int providers, picked by weight.
package net.minecraft.util.valueproviders;

import java.util.List;
import net.minecraft.util.RandomSource;

public class WeightedListInt extends IntProvider {
    private final List<Entry> distribution;

    public WeightedListInt(List<Entry> distribution) { this.distribution = distribution; }

    public int sample(RandomSource random) {
        // Empty or zero-weight lists throw IllegalArgumentException here; Minecraft throws
        // IllegalStateException.
        int pick = random.nextInt(distribution.stream().mapToInt(Entry::weight).sum());
        for (Entry entry : distribution) if ((pick -= entry.weight()) < 0) return entry.data().sample(random);
        throw new IllegalStateException("Empty weighted list");
    }

    public record Entry(IntProvider data, int weight) {}
}
