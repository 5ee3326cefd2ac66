/*
 * Registers the small farm's start template pool during the data run's bootstrap. bootstrap needs
 * the vanilla empty pool in the lookup as the fallback, or getOrThrow throws.
 */
package com.github.privivik.easy_farming.datagen.providers.structure_pools;

import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.Pools;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

/**
 * Template pools of the small farm. The start pool holds the one small_farm template.
 */
public class SmallFarmPools {
    public static final ResourceKey<StructureTemplatePool> START = ResourceKey.create(Registries.TEMPLATE_POOL,
            ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "small_farm/start"));

    public static void bootstrap(BootstrapContext<StructureTemplatePool> context) {
        // With weight 1 on the only element, that element is always chosen. RIGID keeps the
        // template's blocks at their own heights instead of fitting them to the terrain.
        context.register(START, new StructureTemplatePool(
                context.lookup(Registries.TEMPLATE_POOL).getOrThrow(Pools.EMPTY),
                List.of(Pair.of(StructurePoolElement.single("nnp_easy_farming:small_farm"), 1)),
                StructureTemplatePool.Projection.RIGID));
    }
}
