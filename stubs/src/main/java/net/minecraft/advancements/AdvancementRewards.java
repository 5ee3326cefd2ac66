// Plain stand-in for Minecraft's AdvancementRewards.
package net.minecraft.advancements;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.storage.loot.*;

/**
 * Rewards are ready JSON here, one key per builder, while Minecraft's record keeps typed fields.
 */
public record AdvancementRewards(JsonObject toJson) {
    public static class Builder {
        private final JsonObject json;

        private Builder(String key, Object value) { json = StandInJson.obj(key, value); }

        public static Builder experience(int experience) { return new Builder("experience", experience); }

        public static Builder loot(ResourceKey<LootTable> table) { return new Builder("loot", StandInJson.arr(List.of(table.location()))); }

        public static Builder recipe(ResourceLocation recipe) { return new Builder("recipes", StandInJson.arr(List.of(recipe))); }

        public AdvancementRewards build() { return new AdvancementRewards(json); }
    }
}
