// Stand-in helper (no host counterpart): game JSON with Gson, and codecs over it.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public final class StandInJson {
    /** An object of key/value pairs; null values are left out, ids and other objects are written as strings. */
    public static JsonObject obj(Object... pairs) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) if (pairs[i + 1] != null) json.add((String) pairs[i], value(pairs[i + 1]));
        return json;
    }

    public static JsonElement value(Object o) {
        if (o instanceof JsonElement e) return e;
        if (o instanceof Number n) return new JsonPrimitive(n);
        if (o instanceof Boolean b) return new JsonPrimitive(b);
        if (o instanceof Holder<?> h) return new JsonPrimitive(h.unwrapKey().orElseThrow().location().toString());
        return new JsonPrimitive(o.toString());
    }

    public static JsonArray arr(Iterable<?> values) {
        JsonArray array = new JsonArray();
        values.forEach(v -> array.add(value(v)));
        return array;
    }

    /** One id as a string, several as a list: the game's compact form. */
    public static JsonElement ids(Iterable<?> values) {
        JsonArray array = arr(values);
        return array.size() == 1 ? array.get(0) : array;
    }

    @SuppressWarnings("unchecked")
    public static <A> Codec<A> codec(Function<JsonElement, A> read, Function<A, JsonElement> write) {
        return new Codec<>() {
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
                return ops instanceof JsonOps ? DataResult.success((T) write.apply(input)) : DataResult.error(() -> "JSON only");
            }

            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
                if (!(ops instanceof JsonOps)) return DataResult.error(() -> "JSON only");
                try {
                    return DataResult.success(Pair.of(read.apply((JsonElement) input), input));
                } catch (RuntimeException e) {
                    return DataResult.error(() -> "Bad JSON " + input + ": " + e);
                }
            }
        };
    }

    /** A vanilla serializer: read and written through its codec; recipes never travel over a network here. */
    public static <T extends Recipe<?>> RecipeSerializer<T> serializer(MapCodec<T> codec) {
        return new RecipeSerializer<>() {
            public MapCodec<T> codec() { return codec; }

            public StreamCodec<RegistryFriendlyByteBuf, T> streamCodec() { return null; }
        };
    }

    /** The codec's fields of a value, as a JSON object after "type". */
    @SuppressWarnings("unchecked")
    public static JsonObject typed(Object type, MapCodec<?> codec, Object value) {
        JsonObject json = obj("type", type);
        ((MapCodec<Object>) codec).codec().encodeStart(JsonOps.INSTANCE, value).getOrThrow().getAsJsonObject().entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
        return json;
    }
}
