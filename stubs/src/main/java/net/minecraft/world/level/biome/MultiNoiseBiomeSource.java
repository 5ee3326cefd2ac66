// Plain stand-in for Minecraft's MultiNoiseBiomeSource: without noise, one of its biomes per 64-block square.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;

public record MultiNoiseBiomeSource(Climate.ParameterList<Holder<Biome>> parameters) implements BiomeSource {
    public static MultiNoiseBiomeSource createFromList(Climate.ParameterList<Holder<Biome>> parameters) {
        return new MultiNoiseBiomeSource(parameters);
    }

    public Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler) {
        var values = parameters.values();
        return values.get(Math.floorMod((x >> 4) * 31 + (z >> 4), values.size())).getSecond();
    }
}
