// Plain stand-in for Minecraft's BiomeDefaultFeatures: adds vanilla placed features by key.
package net.minecraft.data.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.levelgen.GenerationStep.Decoration;

public class BiomeDefaultFeatures {
    public static void addFossilDecoration(BiomeGenerationSettings.Builder b) { add(b, Decoration.UNDERGROUND_STRUCTURES, "fossil_upper", "fossil_lower"); }
    public static void addMossyStoneBlock(BiomeGenerationSettings.Builder b) { add(b, Decoration.LOCAL_MODIFICATIONS, "forest_rock"); }
    public static void addDefaultSprings(BiomeGenerationSettings.Builder b) { add(b, Decoration.FLUID_SPRINGS, "spring_water", "spring_lava"); }
    public static void addExtraEmeralds(BiomeGenerationSettings.Builder b) { add(b, Decoration.UNDERGROUND_ORES, "ore_emerald"); }
    public static void addDefaultCrystalFormations(BiomeGenerationSettings.Builder b) { add(b, Decoration.LOCAL_MODIFICATIONS, "amethyst_geode"); }
    public static void addBlueIce(BiomeGenerationSettings.Builder b) { add(b, Decoration.SURFACE_STRUCTURES, "blue_ice"); }

    private static void add(BiomeGenerationSettings.Builder b, Decoration step, String... names) {
        for (String name : names) b.addFeature(step, ResourceKey.create(Registries.PLACED_FEATURE, ResourceLocation.withDefaultNamespace(name)));
    }
}
