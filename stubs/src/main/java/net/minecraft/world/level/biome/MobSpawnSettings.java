// Plain stand-in for Minecraft's MobSpawnSettings.
package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.world.entity.*;

public record MobSpawnSettings(Map<MobCategory, List<SpawnerData>> spawners, Map<EntityType<?>, Object> mobSpawnCosts) {
    public record SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {}

    public static class Builder {
        private final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);

        public Builder addSpawn(MobCategory category, SpawnerData data) {
            spawners.computeIfAbsent(category, c -> new ArrayList<>()).add(data);
            return this;
        }

        /**
         * Spawn costs stay empty and no creature probability is kept, unlike Minecraft.
         */
        public MobSpawnSettings build() { return new MobSpawnSettings(new EnumMap<>(spawners), Map.of()); }
    }
}
