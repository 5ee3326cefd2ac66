// Plain stand-in for Minecraft's ItemUsedOnLocationTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.*;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.world.item.crafting.*;

public class ItemUsedOnLocationTrigger {
    public record TriggerInstance(JsonObject conditions) implements CriterionTriggerInstance {
        public static Criterion<TriggerInstance> itemUsedOnBlock(LocationPredicate.Builder location, ItemPredicate.Builder tool) {
            return new Criterion<>("minecraft:item_used_on_block", new TriggerInstance(StandInJson.obj("location", StandInJson.arr(List.of(
                    StandInJson.obj("condition", "minecraft:location_check", "predicate", location.build().toJson()),
                    StandInJson.obj("condition", "minecraft:match_tool", "predicate", tool.build().toJson()))))));
        }
    }
}
