// Plain stand-in for Minecraft's ChunkGenerator: gives its biome source; makes no terrain.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.biome.BiomeSource;

public interface ChunkGenerator {
    BiomeSource getBiomeSource();
}
