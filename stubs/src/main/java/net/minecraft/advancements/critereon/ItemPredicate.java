// Plain stand-in for Minecraft's ItemPredicate.
package net.minecraft.advancements.critereon;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public record ItemPredicate(JsonObject toJson) {
    public static class Builder {
        private JsonObject json = new JsonObject();

        public static Builder item() { return new Builder(); }

        public Builder of(ItemLike... items) {
            json = StandInJson.obj("items", StandInJson.ids(Arrays.stream(items).map(i -> BuiltInRegistries.ITEM.getKey(i.asItem())).toList()));
            return this;
        }

        public ItemPredicate build() { return new ItemPredicate(json); }
    }
}
