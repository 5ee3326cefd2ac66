// Plain stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import javax.annotation.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.crafting.*;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(List.of(), null);
    public static final Codec<Ingredient> CODEC = StandInJson.codec(Ingredient::read, Ingredient::toJson);
    public static final Codec<Ingredient> CODEC_NONEMPTY = CODEC.flatXmap(
            i -> i.isEmpty() ? DataResult.error(() -> "Item array cannot be empty") : DataResult.success(i), DataResult::success);
    /** The stacks the ingredient lists. */
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = new StreamCodec<>() {
        public Ingredient decode(RegistryFriendlyByteBuf buf) {
            ItemStack[] stacks = new ItemStack[buf.readInt()];
            for (int i = 0; i < stacks.length; i++) stacks[i] = ItemStack.STREAM_CODEC.decode(buf);
            return of(stacks);
        }

        public void encode(RegistryFriendlyByteBuf buf, Ingredient ingredient) {
            buf.writeInt(ingredient.getItems().length);
            for (ItemStack stack : ingredient.getItems()) ItemStack.STREAM_CODEC.encode(buf, stack);
        }
    };
    protected final List<Item> items;
    @Nullable
    protected final TagKey<Item> tag;

    protected Ingredient(List<Item> items, @Nullable TagKey<Item> tag) {
        this.items = items;
        this.tag = tag;
    }

    public static Ingredient of(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList(), null); }

    public static Ingredient of(ItemStack... stacks) {
        // Only the item of each stack is kept here, so count and components are dropped and
        // getItems gives plain single stacks; the game keeps the given stacks as they are.
        return new Ingredient(Arrays.stream(stacks).filter(s -> !s.isEmpty()).map(ItemStack::getItem).toList(), null);
    }

    public static Ingredient of(TagKey<Item> tag) { return new Ingredient(List.of(), tag); }

    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) return false;
        if (isEmpty()) return stack.isEmpty();
        return tag != null ? stack.is(tag) : items.contains(stack.getItem());
    }

    public ItemStack[] getItems() {
        if (tag == null) return items.stream().map(ItemStack::new).toArray(ItemStack[]::new);
        return StreamSupport.stream(BuiltInRegistries.ITEM.getTagOrEmpty(tag).spliterator(), false).map(h -> new ItemStack(h.value())).toArray(ItemStack[]::new);
    }

    public boolean isEmpty() { return tag == null && items.isEmpty(); }

    public boolean hasNoItems() { return getItems().length == 0; }

    /** {"item": id}, {"tag": id}, or a list of them (an empty ingredient is an empty list). */
    protected JsonElement toJson() {
        if (tag != null) return StandInJson.obj("tag", tag.location());
        JsonArray array = StandInJson.arr(items.stream().map(item -> StandInJson.obj("item", id(item))).toList());
        return array.size() == 1 ? array.get(0) : array;
    }

    private static Ingredient read(JsonElement json) {
        // Each list element adds only its items, so a tag entry inside a list is lost in this
        // stub; the game keeps tag entries within lists.
        if (json.isJsonArray()) return new Ingredient(json.getAsJsonArray().asList().stream().flatMap(e -> read(e).items.stream()).toList(), null);
        JsonObject object = json.getAsJsonObject();
        if (object.has("type")) return DataComponentIngredient.read(object);
        if (object.has("tag")) return of(TagKey.create(Registries.ITEM, ResourceLocation.parse(object.get("tag").getAsString())));
        return of(item(object.get("item").getAsString()));
    }

    protected static ResourceLocation id(Item item) { return BuiltInRegistries.ITEM.getKey(item); }

    protected static Item item(String id) {
        if (!BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse(id))) throw new IllegalArgumentException("Unknown item " + id);
        return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
    }
}
