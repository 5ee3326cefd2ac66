// Plain stand-in for Minecraft's BiomeColors: the colours of the biome at a position (no blending).
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.Level;

public class BiomeColors {
    public static int getAverageFoliageColor(BlockAndTintGetter level, BlockPos pos) { return ((Level) level).getBiome(pos).value().getFoliageColor(); }

    public static int getAverageWaterColor(BlockAndTintGetter level, BlockPos pos) { return ((Level) level).getBiome(pos).value().getWaterColor(); }
}
