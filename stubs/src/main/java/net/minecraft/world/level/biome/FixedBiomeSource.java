// Plain stand-in for Minecraft's FixedBiomeSource: one biome everywhere.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;

public record FixedBiomeSource(Holder<Biome> biome) implements BiomeSource {
    public Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler) {
        return biome;
    }
}
