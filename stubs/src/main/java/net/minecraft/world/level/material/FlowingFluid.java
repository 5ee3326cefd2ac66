// Plain stand-in for Minecraft's FlowingFluid: fluids do not spread here.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
    public abstract Fluid getSource();

    public abstract Fluid getFlowing();

    public FluidState getSource(boolean falling) { return getSource().defaultFluidState(); }
}
