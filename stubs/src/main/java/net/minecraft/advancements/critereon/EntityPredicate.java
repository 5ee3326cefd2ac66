// Plain stand-in for Minecraft's EntityPredicate.
package net.minecraft.advancements.critereon;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.crafting.*;

/**
 * This holds ready JSON, while Minecraft's predicate keeps typed optional sub-predicates.
 */
public record EntityPredicate(JsonObject toJson) {
    /** A trigger's player check: one entity_properties condition on "this". */
    public static JsonArray wrap(Builder builder) {
        return StandInJson.arr(List.of(StandInJson.obj("condition", "minecraft:entity_properties", "entity", "this", "predicate", builder.json)));
    }

    public static class Builder {
        private final JsonObject json = new JsonObject();

        public static Builder entity() { return new Builder(); }

        private Builder with(String key, Object value) {
            json.add(key, StandInJson.value(value));
            return this;
        }

        public Builder of(EntityType<?> type) { return with("type", BuiltInRegistries.ENTITY_TYPE.getKey(type)); }

        public Builder located(LocationPredicate.Builder location) { return with("location", location.build().toJson()); }

        public Builder vehicle(Builder vehicle) { return with("vehicle", vehicle.json); }

        public Builder passenger(Builder passenger) { return with("passenger", passenger.json); }
    }
}
