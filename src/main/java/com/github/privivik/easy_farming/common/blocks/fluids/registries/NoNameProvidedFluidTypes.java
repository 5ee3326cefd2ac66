/*
 * Queues the brine fluid type in NeoForge's fluid type registry under the nnp_easy_farming
 * namespace. The entry exists only after init hands the register to the mod event bus, so
 * SUPER_SATURATED_BRINE cannot be read before then.
 */
package com.github.privivik.easy_farming.common.blocks.fluids.registries;

import com.github.privivik.easy_farming.common.blocks.fluids.SuperSaturatedBrineFluidType;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class NoNameProvidedFluidTypes
{
    public static final DeferredRegister<FluidType> FLUID_TYPES
            = DeferredRegister.create(NeoForgeRegistries.FLUID_TYPES,
            "nnp_easy_farming"
    );

    /**
     * The constructor reference runs once, at registration, and get() returns that instance.
     */
    public static final DeferredHolder<FluidType, SuperSaturatedBrineFluidType> SUPER_SATURATED_BRINE =
            FLUID_TYPES.register("super_saturated_brine", SuperSaturatedBrineFluidType::new);

    public static void init(IEventBus modBus)
    {
        FLUID_TYPES.register(modBus);
    }
}
