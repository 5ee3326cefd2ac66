// Plain stand-in for Minecraft's NoiseBasedChunkGenerator: keeps its biome source and settings.
package net.minecraft.world.level.levelgen;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;

public record NoiseBasedChunkGenerator(BiomeSource biomeSource, Holder<NoiseGeneratorSettings> settings) implements ChunkGenerator {
    public BiomeSource getBiomeSource() {
        return biomeSource;
    }
}
