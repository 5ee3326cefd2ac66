// Plain stand-in for Minecraft's RecipeCraftedTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;

public class RecipeCraftedTrigger {
    public record TriggerInstance(JsonObject conditions) implements CriterionTriggerInstance {
        public static Criterion<TriggerInstance> craftedItem(ResourceLocation recipe) {
            return new Criterion<>("minecraft:recipe_crafted", new TriggerInstance(StandInJson.obj("recipe_id", recipe)));
        }
    }
}
