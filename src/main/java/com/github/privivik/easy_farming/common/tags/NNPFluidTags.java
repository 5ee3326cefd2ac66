/*
 * Declares one fluid tag key; its member fluids are listed in data pack tag files.
 */
package com.github.privivik.easy_farming.common.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.material.Fluid;

public class NNPFluidTags {
    /**
     * Resolves to "nnp_easy_farming:super_saturated_brine".
     */
    public static final TagKey<Fluid> SUPER_SATURATED_BRINE =
            TagKey.create(Registries.FLUID,
                    ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "super_saturated_brine"));
}
