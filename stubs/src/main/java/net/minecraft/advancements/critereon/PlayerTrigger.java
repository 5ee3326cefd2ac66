// Plain stand-in for Minecraft's PlayerTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.*;
import net.minecraft.advancements.*;
import net.minecraft.world.item.crafting.*;

public class PlayerTrigger {
    public record TriggerInstance(JsonObject conditions) implements CriterionTriggerInstance {
        public static Criterion<TriggerInstance> located(LocationPredicate.Builder location) {
            JsonObject json = StandInJson.obj("player", EntityPredicate.wrap(EntityPredicate.Builder.entity().located(location)));
            return new Criterion<>("minecraft:location", new TriggerInstance(json));
        }

        public static Criterion<TriggerInstance> tick() { return new Criterion<>("minecraft:tick", new TriggerInstance(new JsonObject())); }
    }
}
