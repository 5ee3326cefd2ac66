// Plain stand-in for Minecraft's RandomSpreadStructurePlacement.
package net.minecraft.world.level.levelgen.structure.placement;

import java.util.Optional;
import net.minecraft.core.Vec3i;

public record RandomSpreadStructurePlacement(Vec3i locateOffset, FrequencyReductionMethod frequencyReductionMethod, float frequency, int salt,
        Optional<ExclusionZone> exclusionZone, int spacing, int separation, RandomSpreadType spreadType) implements StructurePlacement {
}
