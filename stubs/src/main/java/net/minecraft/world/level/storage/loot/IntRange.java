// Plain stand-in for Minecraft's IntRange.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import net.minecraft.world.item.crafting.*;

/**
 * Ints here, not Minecraft's number providers.
 */
public record IntRange(int min, int max) {
    public static IntRange exact(int value) { return new IntRange(value, value); }

    public JsonObject toJson() { return StandInJson.obj("min", min, "max", max); }
}
