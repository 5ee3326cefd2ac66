// Plain stand-in for Minecraft's RecipeUnlockedTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;

public class RecipeUnlockedTrigger {
    public static Criterion<TriggerInstance> unlocked(ResourceLocation recipe) {
        return new Criterion<>("minecraft:recipe_unlocked", new TriggerInstance(StandInJson.obj("recipe", recipe)));
    }

    public record TriggerInstance(JsonObject conditions) implements CriterionTriggerInstance {
    }
}
