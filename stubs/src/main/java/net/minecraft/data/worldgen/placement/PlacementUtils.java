// Plain stand-in for Minecraft's PlacementUtils.
package net.minecraft.data.worldgen.placement;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.valueproviders.*;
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

    /** A count of count, or count + extraCount with the chance extraChance, which must be one in a whole number. */
    public static PlacementModifier countExtra(int count, float extraChance, int extraCount) {
        float weight = 1.0F / extraChance;
        if (Math.abs(weight - (int) weight) > 1.0E-5F) throw new IllegalStateException("Chance data cannot be represented as list weight");
        return new CountPlacement(new WeightedListInt(List.of(new WeightedListInt.Entry(ConstantInt.of(count), (int) weight - 1),
                new WeightedListInt.Entry(ConstantInt.of(count + extraCount), 1))));
    }
}
