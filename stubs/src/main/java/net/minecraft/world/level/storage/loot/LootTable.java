// Plain stand-in for Minecraft's LootTable.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.storage.loot.functions.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootTable {
    public static Builder lootTable() { return new Builder(); }

    public static class Builder implements FunctionUserBuilder<Builder> {
        private final JsonArray pools = new JsonArray(), functions = new JsonArray();

        public Builder withPool(LootPool.Builder pool) {
            pools.add(pool.toJson());
            return this;
        }

        public Builder apply(LootItemFunction.Builder function) {
            functions.add(function.build().toJson());
            return this;
        }

        public Builder unwrap() { return this; }

        /**
         * Takes the parameter set and sequence id here, where Minecraft's builder gets them
         * through setParamSet and setRandomSequence.
         */
        public JsonObject toJson(LootContextParamSet paramSet, ResourceLocation id) {
            return StandInJson.obj("type", paramSet.name(), "pools", pools.isEmpty() ? null : pools,
                    "functions", functions.isEmpty() ? null : functions, "random_sequence", id);
        }
    }
}
