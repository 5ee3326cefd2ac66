// Plain stand-in for Minecraft's LootItemFunction.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.*;

public interface LootItemFunction {
    JsonObject toJson();

    interface Builder {
        LootItemFunction build();
    }
}
