// Plain stand-in for Minecraft's LocationPredicate.
package net.minecraft.advancements.critereon;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.structure.*;

public record LocationPredicate(Optional<PositionPredicate> position, Optional<HolderSet<Biome>> biomes,
        Optional<HolderSet<Structure>> structures, Optional<ResourceKey<Level>> dimension, Optional<Boolean> smokey,
        Optional<LightPredicate> light, Optional<BlockPredicate> block, Optional<FluidPredicate> fluid, Optional<Boolean> canSeeSky) {
    public JsonObject toJson() {
        // A present position, light or fluid predicate is written as an empty object, unlike
        // Minecraft, which writes its contents; the builder below never sets them.
        return StandInJson.obj("position", position.map(p -> new JsonObject()).orElse(null), "biomes", biomes.map(StandInJson::ids).orElse(null),
                "structures", structures.map(StandInJson::ids).orElse(null), "dimension", dimension.map(ResourceKey::location).orElse(null),
                "smokey", smokey.orElse(null), "light", light.map(l -> new JsonObject()).orElse(null),
                "block", block.map(BlockPredicate::toJson).orElse(null), "fluid", fluid.map(f -> new JsonObject()).orElse(null),
                "can_see_sky", canSeeSky.orElse(null));
    }

    public record PositionPredicate() {
    }

    public static class Builder {
        private Optional<HolderSet<Biome>> biomes = Optional.empty();
        private Optional<ResourceKey<Level>> dimension = Optional.empty();
        private Optional<BlockPredicate> block = Optional.empty();

        public static Builder location() { return new Builder(); }

        @SuppressWarnings("unchecked")
        public static Builder inBiome(Holder<Biome> biome) {
            Builder builder = new Builder();
            builder.biomes = Optional.of(HolderSet.direct(biome));
            return builder;
        }

        public static Builder inDimension(ResourceKey<Level> dimension) {
            Builder builder = new Builder();
            builder.dimension = Optional.of(dimension);
            return builder;
        }

        public Builder setBlock(BlockPredicate.Builder block) {
            this.block = Optional.of(block.build());
            return this;
        }

        public LocationPredicate build() {
            return new LocationPredicate(Optional.empty(), biomes, Optional.empty(), dimension, Optional.empty(), Optional.empty(), block,
                    Optional.empty(), Optional.empty());
        }
    }
}
