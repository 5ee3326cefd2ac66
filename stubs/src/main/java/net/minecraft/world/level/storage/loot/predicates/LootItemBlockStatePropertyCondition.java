// Plain stand-in for Minecraft's LootItemBlockStatePropertyCondition.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.*;
import java.util.*;
import net.minecraft.advancements.critereon.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;

/**
 * Holds the block itself, where Minecraft's condition holds a registry holder for it.
 */
public record LootItemBlockStatePropertyCondition(Block block, Optional<StatePropertiesPredicate> properties) implements LootItemCondition {
    public static Builder hasBlockStateProperties(Block block) { return new Builder(block); }

    public JsonObject toJson() {
        return StandInJson.obj("condition", "minecraft:block_state_property", "block", BuiltInRegistries.BLOCK.getKey(block),
                "properties", properties.map(StatePropertiesPredicate::toJson).orElse(null));
    }

    public static class Builder implements LootItemCondition.Builder {
        private final Block block;
        private Optional<StatePropertiesPredicate> properties = Optional.empty();

        Builder(Block block) { this.block = block; }

        public Builder setProperties(StatePropertiesPredicate.Builder properties) {
            this.properties = Optional.of(properties.build());
            return this;
        }

        public LootItemCondition build() { return new LootItemBlockStatePropertyCondition(block, properties); }
    }
}
