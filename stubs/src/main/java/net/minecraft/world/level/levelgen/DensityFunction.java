// Plain stand-in for Minecraft's DensityFunction.
package net.minecraft.world.level.levelgen;

public interface DensityFunction {
}
