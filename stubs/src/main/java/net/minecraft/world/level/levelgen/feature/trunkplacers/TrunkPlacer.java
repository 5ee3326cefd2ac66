// Plain stand-in for Minecraft's TrunkPlacer.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import net.minecraft.util.RandomSource;

public interface TrunkPlacer {
    int baseHeight();
    int heightRandA();
    int heightRandB();

    default int getTreeHeight(RandomSource random) {
        return baseHeight() + random.nextInt(heightRandA() + 1) + random.nextInt(heightRandB() + 1);
    }
}
