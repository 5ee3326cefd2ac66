/*
 * Declares the key of the small-farm structure set and, in bootstrap, registers that set with its
 * placement rule. Bootstrap runs through the registry builder in NNPWorldGen, which must also
 * supply the small-farm structure so that getOrThrow can find it.
 */
package com.github.privivik.easy_farming.datagen.providers;

import java.util.Optional;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadType;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;

public interface NNPStructureSets {
    ResourceKey<StructureSet> SMALL_FARMS = register("small_farms");

    static void bootstrap(BootstrapContext<StructureSet> context) {
        HolderGetter<Structure> structureHolderGetter = context.lookup(Registries.STRUCTURE);
        // Spacing 20 and separation 10, in chunks: the world is cut into 20-by-20-chunk cells, and
        // each cell tries one farm at a linear random offset of 0 to 9 chunks per axis, so two
        // farms lie at least 10 chunks apart. Frequency 1.0 keeps every attempt, and the salt
        // makes this set's offsets differ from other sets'.
        context.register(
            SMALL_FARMS,
            new StructureSet(
                structureHolderGetter.getOrThrow(NNPStructures.SMALL_FARM),
                new RandomSpreadStructurePlacement(
                    Vec3i.ZERO,
                    StructurePlacement.FrequencyReductionMethod.LEGACY_TYPE_3,
                    1.0F,
                    165745294,
                    Optional.empty(),
                    20,
                    10,
                    RandomSpreadType.LINEAR
                )
            )
        );
    }

    private static ResourceKey<StructureSet> register(String name) {
        return ResourceKey.create(Registries.STRUCTURE_SET, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", name));
    }
}
