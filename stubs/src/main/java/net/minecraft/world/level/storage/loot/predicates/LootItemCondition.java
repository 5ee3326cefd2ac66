// Plain stand-in for Minecraft's LootItemCondition.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.world.item.crafting.*;

public interface LootItemCondition {
    /** Written only: the stand-in never rolls loot, so it never reads conditions back. */
    Codec<LootItemCondition[]> LIST_CODEC = StandInJson.codec(json -> {
        throw new UnsupportedOperationException("Loot conditions are not read by the stand-in");
    }, conditions -> StandInJson.arr(Arrays.stream(conditions).map(LootItemCondition::toJson).toList()));

    JsonObject toJson();

    interface Builder {
        LootItemCondition build();
    }
}
