// Plain stand-in for Minecraft's StartRidingTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.*;
import net.minecraft.advancements.*;
import net.minecraft.world.item.crafting.*;

public class StartRidingTrigger {
    public record TriggerInstance(JsonObject conditions) implements CriterionTriggerInstance {
        public static Criterion<TriggerInstance> playerStartsRiding(EntityPredicate.Builder player) {
            return new Criterion<>("minecraft:started_riding", new TriggerInstance(StandInJson.obj("player", EntityPredicate.wrap(player))));
        }
    }
}
