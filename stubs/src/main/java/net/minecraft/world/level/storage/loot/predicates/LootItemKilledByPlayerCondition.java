// Plain stand-in for Minecraft's LootItemKilledByPlayerCondition.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.*;
import net.minecraft.world.item.crafting.*;

public class LootItemKilledByPlayerCondition implements LootItemCondition {
    /**
     * Builds a new condition each time; Minecraft's returns one shared instance.
     */
    public static LootItemCondition.Builder killedByPlayer() { return LootItemKilledByPlayerCondition::new; }

    public JsonObject toJson() { return StandInJson.obj("condition", "minecraft:killed_by_player"); }
}
