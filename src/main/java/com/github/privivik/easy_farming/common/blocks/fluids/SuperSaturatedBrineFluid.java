/*
 * Holds the flow settings shared by the brine fluid. NoNameProvidedFluids builds both the source
 * and the flowing fluid from PROPERTIES, which links them to the fluid type, the bucket item and
 * the liquid block through their holders.
 */
package com.github.privivik.easy_farming.common.blocks.fluids;

import com.github.privivik.easy_farming.common.blocks.fluids.registries.NoNameProvidedFluidTypes;
import com.github.privivik.easy_farming.common.blocks.fluids.registries.NoNameProvidedFluids;
import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;
import com.github.privivik.easy_farming.common.items.registries.NoNameProvidedItems;

import net.neoforged.neoforge.fluids.BaseFlowingFluid;

public abstract class SuperSaturatedBrineFluid extends BaseFlowingFluid
{
    /**
     * Holders are passed here rather than resolved values, so nothing is looked up yet. The fluid
     * updates every 10 ticks. With a drop of 2 per block, a source at level 8 spreads through
     * levels 6, 4 and 2, then stops.
     */
    public static final BaseFlowingFluid.Properties PROPERTIES =
            new BaseFlowingFluid.Properties(
                    NoNameProvidedFluidTypes.SUPER_SATURATED_BRINE,
                    NoNameProvidedFluids.SUPER_SATURATED_BRINE,
                    NoNameProvidedFluids.FLOWING_SUPER_SATURATED_BRINE)
            .bucket(NoNameProvidedItems.SUPER_SATURATED_BRINE_BUCKET)
            .block(NoNameProvidedBlocks.SUPER_SATURATED_BRINE_BLOCK)
            .tickRate(10)
            .levelDecreasePerBlock(2)
            .slopeFindDistance(4)
            .explosionResistance(120);
    protected SuperSaturatedBrineFluid(Properties properties)
    {
        super(properties);
    }
}
