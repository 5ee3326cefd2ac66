/*
 * Exposes an item stack as a single water tank whose behaviour depends only on the stack's
 * bottomless bucket mode, read fresh on every call. With the mode off or absent it reports a full
 * 4000 of water and hands out up to 4000 per drain. With the mode on it reports empty and accepts
 * up to 4000 per fill. No method changes the stack, and the action argument is never read, so
 * simulated and executed transfers return the same result.
 */
package com.github.privivik.easy_farming.common.capabilities.wrappers;

import com.github.privivik.easy_farming.common.datacomponents.BottomlessBucketMode;
import com.github.privivik.easy_farming.common.datacomponents.registries.NoNameProvidedDataComponents;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandlerItem;

import org.jetbrains.annotations.NotNull;

public class BottomlessBucketWrapper implements IFluidHandlerItem {
    public static final int CAPACITY = 4000;
    final Fluid FLUID = Fluids.WATER;
    protected @NotNull ItemStack container;

    public BottomlessBucketWrapper(@NotNull ItemStack container) {
        this.container = container;
    }

    @Override
    public int getTanks() {
        return 1;
    }

    @Override
    public @NotNull FluidStack getFluidInTank(int tank) {
        return this.getMode() ? FluidStack.EMPTY : new FluidStack(FLUID, CAPACITY);
    }

    @Override
    public int getTankCapacity(int tank) {
        return CAPACITY;
    }

    @Override
    public boolean isFluidValid(int tank, @NotNull FluidStack stack) {
        return stack.is(FLUID);
    }

    @Override
    public int fill(FluidStack resource, FluidAction action) {
        // Example: with the mode on, offering 5000 gives 4000; with the mode off, any offer gives
        // 0.
        return this.getMode() ? Math.min(resource.getAmount(), CAPACITY) : 0;
    }

    @Override
    public @NotNull FluidStack drain(FluidStack resource, FluidAction action) {
        // Only water is drained, and only with the mode off; asking for 1500 returns 1500, asking
        // for 6000 returns 4000.
        return resource.is(FLUID) && !this.getMode() ? resource.copyWithAmount(Math.min(resource.getAmount(), CAPACITY)) : FluidStack.EMPTY;
    }

    @Override
    public @NotNull FluidStack drain(int maxDrain, FluidAction action) {
        return !this.getMode() ? new FluidStack(FLUID, Math.min(maxDrain, CAPACITY)) : FluidStack.EMPTY;
    }

    @Override
    public @NotNull ItemStack getContainer() {
        return container;
    }

    /**
     * A stack without the component counts as mode off, so a fresh item acts as a water source.
     */
    Boolean getMode() {
        BottomlessBucketMode component = container.get(NoNameProvidedDataComponents.BOTTOMLESS_BUCKET_MODE);
        return null == component ? false : component.mode();
    }
}
