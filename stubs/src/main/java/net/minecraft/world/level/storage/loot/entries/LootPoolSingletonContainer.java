// Plain stand-in for Minecraft's LootPoolSingletonContainer.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.*;
import net.minecraft.world.level.storage.loot.functions.*;

public abstract class LootPoolSingletonContainer {
    /** One entry with its item functions, as game JSON. */
    public static class Builder implements FunctionUserBuilder<Builder> {
        /**
         * No weight, quality or conditions can be set, unlike Minecraft's entry builder.
         */
        private final JsonObject entry;
        private final JsonArray functions = new JsonArray();

        Builder(JsonObject entry) { this.entry = entry; }

        public Builder apply(LootItemFunction.Builder function) {
            functions.add(function.build().toJson());
            return this;
        }

        public Builder unwrap() { return this; }

        public JsonObject toJson() {
            JsonObject json = entry.deepCopy();
            if (!functions.isEmpty()) json.add("functions", functions.deepCopy());
            return json;
        }
    }
}
