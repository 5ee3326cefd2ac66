// Plain stand-in for Minecraft's VegetationPlacements.
package net.minecraft.data.worldgen.placement;

import java.util.List;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.placement.*;

public class VegetationPlacements {
    public static List<PlacementModifier> treePlacement(PlacementModifier count, Block sapling) {
        return List.of(count, InSquarePlacement.spread(), new SurfaceWaterDepthFilter(0), PlacementUtils.HEIGHTMAP_OCEAN_FLOOR, BiomeFilter.biome(),
                new BlockPredicateFilter(new WouldSurvive(sapling.defaultBlockState())));
    }

    /**
     * Unlike the game's filters, these records test nothing; they only hold values.
     */
    private record SurfaceWaterDepthFilter(int maxWaterDepth) implements PlacementModifier {}

    private record BlockPredicateFilter(WouldSurvive predicate) implements PlacementModifier {}

    private record WouldSurvive(BlockState state) {}
}
