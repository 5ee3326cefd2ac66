/*
 * Sets how the brine behaves physically and toward entities, and decides which blocks it hydrates.
 * NoNameProvidedFluidTypes registers one instance, and SuperSaturatedBrineFluid.PROPERTIES links
 * that instance to the fluids.
 */
package com.github.privivik.easy_farming.common.blocks.fluids;

import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.common.SoundActions;
import net.neoforged.neoforge.fluids.FluidType;

public class SuperSaturatedBrineFluidType extends FluidType
{
    public SuperSaturatedBrineFluidType ()
    {
        // Density 1500 and viscosity 3000 make it heavier and slower than water's defaults of
        // 1000. A fall distance modifier of 0 scales accumulated fall distance to nothing. With
        // canConvertToSource false, neighbouring sources never create new source blocks.
        super(Properties.create()
                .fallDistanceModifier(0)
                .canExtinguish(true)
                .canDrown(true)
                .density(1500)
                .canSwim(true)
                .supportsBoating(true)
                .sound(SoundActions.BUCKET_EMPTY, SoundEvents.BUCKET_EMPTY)
                .sound(SoundActions.BUCKET_FILL, SoundEvents.BUCKET_FILL)
                .sound(SoundActions.FLUID_VAPORIZE, SoundEvents.FIRE_EXTINGUISH)
                .motionScale(0.016)
                .viscosity(3000)
                .canPushEntity(true)
                .canConvertToSource(false)
        );
    }


    /**
     * Only the osmotically insulated farmland is hydrated by this fluid, and every other block
     * gets false, vanilla farmland included. The holder's get() needs the block registry to be
     * filled already.
     */
    @ParametersAreNonnullByDefault
    @Override
    public boolean canHydrate(
            FluidState fluidHydrating,
            BlockGetter getter,
            BlockPos positionOfFluid,
            BlockState blockBeingHydrated,
            BlockPos positionOfBlockToBeHydrated
    )
    {
        return blockBeingHydrated.getBlock() == NoNameProvidedBlocks.OSMOTICALLY_INSULATED_FARMLAND_BLOCK.get();
    }
}
