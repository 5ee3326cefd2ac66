// Plain stand-in for Minecraft's LootPool.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraft.world.level.storage.loot.functions.*;
import net.minecraft.world.level.storage.loot.predicates.*;
import net.minecraft.world.level.storage.loot.providers.number.*;

public class LootPool {
    public static Builder lootPool() { return new Builder(); }

    /**
     * Turns into JSON through toJson, with no build to a LootPool as Minecraft's builder has.
     */
    public static class Builder implements FunctionUserBuilder<Builder> {
        private NumberProvider rolls = ConstantValue.exactly(1), bonusRolls = ConstantValue.exactly(0);
        private final JsonArray entries = new JsonArray(), conditions = new JsonArray(), functions = new JsonArray();

        public Builder add(LootPoolSingletonContainer.Builder entry) {
            entries.add(entry.toJson());
            return this;
        }

        public Builder setRolls(NumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder setBonusRolls(NumberProvider bonusRolls) {
            this.bonusRolls = bonusRolls;
            return this;
        }

        public Builder when(LootItemCondition.Builder condition) {
            conditions.add(condition.build().toJson());
            return this;
        }

        public Builder apply(LootItemFunction.Builder function) {
            functions.add(function.build().toJson());
            return this;
        }

        public Builder unwrap() { return this; }

        public JsonObject toJson() {
            return StandInJson.obj("rolls", NumberProviders.toJson(rolls), "bonus_rolls", NumberProviders.toJson(bonusRolls), "entries", entries,
                    "conditions", conditions.isEmpty() ? null : conditions, "functions", functions.isEmpty() ? null : functions);
        }
    }
}
