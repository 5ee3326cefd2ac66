// Plain stand-in for NeoForge's RegisterClientExtensionsEvent: client extensions kept per fluid type.
package net.neoforged.neoforge.client.extensions.common;

import java.util.HashMap;
import java.util.Map;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.fluids.FluidType;

public class RegisterClientExtensionsEvent extends Event {
    static final Map<FluidType, IClientFluidTypeExtensions> FLUID_TYPES = new HashMap<>();

    public void registerFluidType(IClientFluidTypeExtensions extensions, FluidType... fluidTypes) {
        // A repeat registration overwrites the earlier one here, while NeoForge rejects it.
        for (FluidType type : fluidTypes) FLUID_TYPES.put(type, extensions);
    }
}
