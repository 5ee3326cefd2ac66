// Plain stand-in for Minecraft's NoiseRouter.
package net.minecraft.world.level.levelgen;

public record NoiseRouter(DensityFunction continents, DensityFunction erosion, DensityFunction depth, DensityFunction ridges,
        DensityFunction finalDensity) {
}
