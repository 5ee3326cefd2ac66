// Plain stand-in for Minecraft's FancyTrunkPlacer.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

public record FancyTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) implements TrunkPlacer {
}
