// Plain stand-in for Minecraft's PlacementUtils.
package net.minecraft.data.worldgen.placement;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.*;

public class PlacementUtils {
    public static final PlacementModifier HEIGHTMAP_WORLD_SURFACE = new HeightmapPlacement(Heightmap.Types.WORLD_SURFACE_WG),
            HEIGHTMAP_OCEAN_FLOOR = new HeightmapPlacement(Heightmap.Types.OCEAN_FLOOR);

    public static void register(BootstrapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key,
            Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
        context.register(key, new PlacedFeature(feature, placement));
    }

    public static void register(BootstrapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key,
            Holder<ConfiguredFeature<?, ?>> feature, PlacementModifier... placement) {
        register(context, key, feature, List.of(placement));
    }

    public static PlacementModifier countExtra(int count, float extraChance, int extraCount) {
        return new CountExtra(count, extraChance, extraCount);
    }

    private record CountExtra(int count, float extraChance, int extraCount) implements PlacementModifier {}
}
