// Plain stand-in for Minecraft's Fluid.
package net.minecraft.world.level.material;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.fluids.*;

public abstract class Fluid {
    /**
     * One state per fluid; Minecraft's states also carry level and falling properties.
     */
    private final FluidState defaultState = new FluidState(this);

    public final FluidState defaultFluidState() { return defaultState; }

    public abstract boolean isSource(FluidState state);

    public abstract FluidType getFluidType();

    public abstract Item getBucket();

    protected abstract BlockState createLegacyBlock(FluidState state);
}
