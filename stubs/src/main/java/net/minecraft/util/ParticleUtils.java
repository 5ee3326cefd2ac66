// Plain stand-in for Minecraft's ParticleUtils: particles around a block via addParticle.
package net.minecraft.util;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.LevelAccessor;

public class ParticleUtils {
    public static void spawnParticles(LevelAccessor level, BlockPos pos, int count, double xzSpread, double ySpread, boolean allowInAir, ParticleOptions particle) {
        RandomSource random = level.getRandom();
        for (int i = 0; i < count; i++) {
            double x = pos.getX() + 0.5 - xzSpread + random.nextDouble() * xzSpread * 2;
            double y = pos.getY() + random.nextDouble() * ySpread;
            double z = pos.getZ() + 0.5 - xzSpread + random.nextDouble() * xzSpread * 2;
            // Speeds are drawn last and only when placed; Minecraft draws them first on every
            // loop.
            if (allowInAir || !level.getBlockState(BlockPos.containing(x, y - 1, z)).isAir())
                level.addParticle(particle, x, y, z, random.nextGaussian() * 0.02, random.nextGaussian() * 0.02, random.nextGaussian() * 0.02);
        }
    }
}
