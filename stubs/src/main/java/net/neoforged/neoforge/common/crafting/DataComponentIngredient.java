// Plain stand-in for NeoForge's DataComponentIngredient.
package net.neoforged.neoforge.common.crafting;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import javax.annotation.*;
import net.minecraft.core.component.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class DataComponentIngredient extends Ingredient {
    private final DataComponentMap components;
    private final boolean strict;

    private DataComponentIngredient(List<Item> items, DataComponentMap components, boolean strict) {
        super(items, null);
        this.components = components;
        this.strict = strict;
    }

    public static Ingredient of(boolean strict, DataComponentMap map, ItemLike... items) {
        return new DataComponentIngredient(Arrays.stream(items).map(ItemLike::asItem).toList(), map, strict);
    }

    public static Ingredient of(boolean strict, ItemStack stack) { return new DataComponentIngredient(List.of(stack.getItem()), changed(stack), strict); }

    /** The components of a stack that differ from its item's defaults. */
    @SuppressWarnings("unchecked")
    private static DataComponentMap changed(ItemStack stack) {
        DataComponentMap.Builder builder = DataComponentMap.builder();
        for (DataComponentType<?> type : stack.getComponents().keySet())
            if (!Objects.equals(stack.get(type), stack.getItem().components().get(type))) builder.set((DataComponentType<Object>) type, stack.get(type));
        return builder.build();
    }

    /** Not strict: the stack has each given component; strict: they are exactly the stack's changed components. */
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null || !items.contains(stack.getItem())) return false;
        if (strict && !changed(stack).keySet().equals(components.keySet())) return false;
        return components.keySet().stream().allMatch(type -> Objects.equals(components.get(type), stack.get(type)));
    }

    protected JsonElement toJson() {
        return StandInJson.obj("type", "neoforge:components", "items", StandInJson.ids(items.stream().map(Ingredient::id).toList()),
                "components", DataComponentMap.CODEC.encodeStart(JsonOps.INSTANCE, components).getOrThrow(), "strict", strict ? true : null);
    }

    public static DataComponentIngredient read(JsonObject json) {
        if (!json.get("type").getAsString().equals("neoforge:components")) throw new IllegalArgumentException("Unknown ingredient type " + json.get("type"));
        JsonElement ids = json.get("items");
        List<Item> items = (ids.isJsonArray() ? ids.getAsJsonArray().asList() : List.of(ids)).stream().map(id -> item(id.getAsString())).toList();
        return new DataComponentIngredient(items, DataComponentMap.CODEC.parse(JsonOps.INSTANCE, json.get("components")).getOrThrow(),
                json.has("strict") && json.get("strict").getAsBoolean());
    }
}
