// Plain stand-in for Minecraft's LevelStem.
package net.minecraft.world.level.dimension;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.chunk.ChunkGenerator;

/**
 * Only three preset keys; Minecraft also has large_biomes, amplified, caves and floating_islands.
 */
public record LevelStem(Holder<DimensionType> type, ChunkGenerator generator) {
    public static final ResourceKey<LevelStem> OVERWORLD = key("overworld"), NETHER = key("the_nether"), END = key("the_end");

    private static ResourceKey<LevelStem> key(String name) {
        return ResourceKey.create(Registries.LEVEL_STEM, ResourceLocation.withDefaultNamespace(name));
    }
}
