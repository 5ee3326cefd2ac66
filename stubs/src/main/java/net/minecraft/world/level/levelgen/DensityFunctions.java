// Plain stand-in for Minecraft's DensityFunctions.
package net.minecraft.world.level.levelgen;

import net.minecraft.core.Holder;

public final class DensityFunctions {
    public record HolderHolder(Holder<DensityFunction> function) implements DensityFunction {}
}
