// Plain stand-in for Minecraft's BiomeSource: the biome at a quart position.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;

public interface BiomeSource {
    Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler);
}
