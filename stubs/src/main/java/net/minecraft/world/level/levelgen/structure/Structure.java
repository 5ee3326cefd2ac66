// Plain stand-in for Minecraft's Structure: its settings.
package net.minecraft.world.level.levelgen.structure;

import java.util.Map;
import net.minecraft.core.HolderSet;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;

public abstract class Structure {
    protected final StructureSettings settings;

    protected Structure(StructureSettings settings) { this.settings = settings; }

    /**
     * Spawn overrides map to plain objects here, where Minecraft's map to StructureSpawnOverride
     * values.
     */
    public record StructureSettings(HolderSet<Biome> biomes, Map<MobCategory, Object> spawnOverrides, GenerationStep.Decoration step,
                                    TerrainAdjustment terrainAdaptation) {}
}
