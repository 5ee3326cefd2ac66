// Plain stand-in for Minecraft's InventoryChangeTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.*;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class InventoryChangeTrigger {
    public record TriggerInstance(JsonObject conditions) implements CriterionTriggerInstance {
        public static Criterion<TriggerInstance> hasItems(ItemLike... items) {
            var predicates = Arrays.stream(items).map(i -> ItemPredicate.Builder.item().of(i).build().toJson()).toList();
            return new Criterion<>("minecraft:inventory_changed", new TriggerInstance(StandInJson.obj("items", StandInJson.arr(predicates))));
        }
    }
}
