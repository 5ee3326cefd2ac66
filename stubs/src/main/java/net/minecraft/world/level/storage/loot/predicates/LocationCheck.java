// Plain stand-in for Minecraft's LocationCheck.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.*;
import java.util.*;
import net.minecraft.advancements.critereon.*;
import net.minecraft.core.*;
import net.minecraft.world.item.crafting.*;

public record LocationCheck(Optional<LocationPredicate> predicate, BlockPos offset) implements LootItemCondition {
    public static LootItemCondition.Builder checkLocation(LocationPredicate.Builder location) {
        LocationCheck check = new LocationCheck(Optional.of(location.build()), BlockPos.ZERO);
        return () -> check;
    }

    public JsonObject toJson() {
        // Writes all three offsets once any is nonzero; Minecraft's codec drops each zero offset
        // separately.
        boolean zero = offset.equals(BlockPos.ZERO);
        return StandInJson.obj("condition", "minecraft:location_check", "predicate", predicate.map(LocationPredicate::toJson).orElse(null),
                "offsetX", zero ? null : offset.getX(), "offsetY", zero ? null : offset.getY(), "offsetZ", zero ? null : offset.getZ());
    }
}
