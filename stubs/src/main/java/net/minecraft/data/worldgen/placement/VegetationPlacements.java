// Plain stand-in for Minecraft's VegetationPlacements.
package net.minecraft.data.worldgen.placement;

import java.util.List;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.placement.*;

public class VegetationPlacements {
    public static List<PlacementModifier> treePlacement(PlacementModifier count, Block sapling) {
        return List.of(count, InSquarePlacement.spread(), PlacementUtils.HEIGHTMAP_OCEAN_FLOOR, BiomeFilter.biome(), new Survives(sapling));
    }

    private record Survives(Block block) implements PlacementModifier {}
}
