// Plain stand-in for Minecraft's StatePropertiesPredicate.
package net.minecraft.advancements.critereon;

import com.google.gson.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.state.properties.*;

public record StatePropertiesPredicate(JsonObject toJson) {
    public static class Builder {
        private final JsonObject json = new JsonObject();

        public static Builder properties() { return new Builder(); }

        public Builder hasProperty(Property<Integer> property, int value) {
            json.addProperty(property.getName(), String.valueOf(value));
            return this;
        }

        public StatePropertiesPredicate build() { return new StatePropertiesPredicate(json); }
    }
}
