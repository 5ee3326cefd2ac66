/*
 * Queues the source and flowing brine fluids in the vanilla fluid registry. Both are built from
 * the same SuperSaturatedBrineFluid.PROPERTIES, which names each holder so that each form can
 * reach the other. init must hand the register to the mod event bus before either holder is read.
 */
package com.github.privivik.easy_farming.common.blocks.fluids.registries;

import com.github.privivik.easy_farming.common.blocks.fluids.SuperSaturatedBrineFluid;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NoNameProvidedFluids
{
    public static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(BuiltInRegistries.FLUID,
                    "nnp_easy_farming"
            );
    public static final DeferredHolder<Fluid, BaseFlowingFluid.Flowing> FLOWING_SUPER_SATURATED_BRINE = FLUIDS.register(
            "flowing_super_saturated_brine", () -> new BaseFlowingFluid.Flowing(SuperSaturatedBrineFluid.PROPERTIES));

    /**
     * It shares its name with the fluid type, which works because the two entries live in
     * different registries.
     */
    public static final DeferredHolder<Fluid, BaseFlowingFluid.Source> SUPER_SATURATED_BRINE = FLUIDS.register(
            "super_saturated_brine", () -> new BaseFlowingFluid.Source(SuperSaturatedBrineFluid.PROPERTIES));

    public static void init(IEventBus modBus)
    {
        FLUIDS.register(modBus);
    }
}
