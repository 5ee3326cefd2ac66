/*
 * Holds the small farm structure key and the bootstrap that registers it. The bootstrap looks up a
 * biome tag and a start template pool through the same bootstrap context. Those lookups must
 * resolve in the same run, or getOrThrow throws.
 */
package com.github.privivik.easy_farming.datagen.providers;

import com.github.privivik.easy_farming.common.tags.NNPBiomeTags;
import com.github.privivik.easy_farming.datagen.providers.structure_pools.SmallFarmPools;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.heightproviders.ConstantHeight;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.TerrainAdjustment;
import net.minecraft.world.level.levelgen.structure.structures.JigsawStructure;

/**
 * Structure keys and the bootstrap that NNPWorldGen runs for the structure registry.
 */
public interface NNPStructures {
    ResourceKey<Structure> SMALL_FARM = ResourceKey.create(Registries.STRUCTURE,
            ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "small_farm"));

    /**
     * A one-piece jigsaw structure from the small farm start pool, set on the surface of the
     * biomes tagged nnp_easy_farming:has_structure/small_farm.
     */
    static void bootstrap(BootstrapContext<Structure> context) {
        // Map.of() sets no spawn overrides, and BEARD_THIN blends the terrain around the base of
        // the piece. After the start pool, the arguments are: jigsaw size 1, which limits how far
        // pieces branch from the start; a start height of absolute 0; no expansion hack; and
        // WORLD_SURFACE_WG as the heightmap to project to. Because the start is projected, the 0
        // is added to the surface height at the start column, so the piece sits on the surface as
        // it stands during generation.
        context.register(SMALL_FARM, new JigsawStructure(
                new Structure.StructureSettings(
                        context.lookup(Registries.BIOME).getOrThrow(NNPBiomeTags.HAS_SMALL_FARM),
                        Map.of(),
                        GenerationStep.Decoration.SURFACE_STRUCTURES,
                        TerrainAdjustment.BEARD_THIN),
                context.lookup(Registries.TEMPLATE_POOL).getOrThrow(SmallFarmPools.START),
                1,
                ConstantHeight.of(VerticalAnchor.absolute(0)),
                false,
                Heightmap.Types.WORLD_SURFACE_WG));
    }
}
