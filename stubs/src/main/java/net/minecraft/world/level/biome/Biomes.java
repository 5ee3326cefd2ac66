// Plain stand-in for Minecraft's Biomes.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

/**
 * Holds only three of Minecraft's biome keys.
 */
public abstract class Biomes {
    public static final ResourceKey<Biome> PLAINS = key("plains"), NETHER_WASTES = key("nether_wastes"), THE_END = key("the_end");

    private static ResourceKey<Biome> key(String name) {
        return ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(name));
    }
}
