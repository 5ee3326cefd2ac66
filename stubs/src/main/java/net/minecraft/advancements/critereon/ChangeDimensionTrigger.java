// Plain stand-in for Minecraft's ChangeDimensionTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class ChangeDimensionTrigger {
    /**
     * Conditions are ready JSON here, while Minecraft's instance keeps typed fields.
     */
    public record TriggerInstance(JsonObject conditions) implements CriterionTriggerInstance {
        public static Criterion<TriggerInstance> changedDimensionTo(ResourceKey<Level> to) {
            return new Criterion<>("minecraft:changed_dimension", new TriggerInstance(StandInJson.obj("to", to.location())));
        }
    }
}
