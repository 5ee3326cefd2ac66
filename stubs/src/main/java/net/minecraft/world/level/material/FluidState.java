// Plain stand-in for Minecraft's FluidState.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.fluids.*;

/**
 * Holds only its fluid, without Minecraft's level and falling properties.
 */
public final class FluidState {
    private final Fluid fluid;

    FluidState(Fluid fluid) { this.fluid = fluid; }

    public Fluid getType() { return fluid; }
    public boolean isSource() { return fluid.isSource(this); }
    public boolean isEmpty() { return fluid == Fluids.EMPTY; }
    public boolean is(Fluid other) { return fluid == other; }
    public boolean is(TagKey<Fluid> tag) { return BuiltInRegistries.FLUID.wrapAsHolder(fluid).is(tag); }
    public BlockState createLegacyBlock() { return fluid.createLegacyBlock(this); }
    public FluidType getFluidType() { return fluid.getFluidType(); }
}
