// Plain stand-in for Minecraft's ValueCheckCondition.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.providers.number.*;

public record ValueCheckCondition(NumberProvider provider, IntRange range) implements LootItemCondition {
    public static LootItemCondition.Builder hasValue(NumberProvider value, IntRange range) { return () -> new ValueCheckCondition(value, range); }

    public JsonObject toJson() {
        return StandInJson.obj("condition", "minecraft:value_check", "value", NumberProviders.toJson(provider), "range", range.toJson());
    }
}
