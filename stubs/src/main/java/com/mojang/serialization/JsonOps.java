// Plain stand-in for DataFixerUpper's JsonOps over Gson's JsonElement.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    public JsonElement empty() { return JsonNull.INSTANCE; }
    public JsonElement createNumeric(Number value) { return new JsonPrimitive(value); }
    public JsonElement createString(String value) { return new JsonPrimitive(value); }
    public JsonElement createBoolean(boolean value) { return new JsonPrimitive(value); }

    public JsonElement createList(Stream<JsonElement> values) {
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        return array;
    }

    public JsonElement createMap(Map<String, JsonElement> map) {
        JsonObject object = new JsonObject();
        map.forEach(object::add);
        return object;
    }

    private static <R> DataResult<R> check(boolean ok, Supplier<R> value, String what, JsonElement in) {
        return ok ? DataResult.success(value.get()) : DataResult.error(() -> "Not a " + what + ": " + in);
    }

    /**
     * Only number primitives are read as numbers, while DataFixerUpper's JsonOps also reads a
     * boolean as 1 or 0.
     */
    public DataResult<Number> getNumberValue(JsonElement in) { return check(in instanceof JsonPrimitive p && p.isNumber(), in::getAsNumber, "number", in); }
    public DataResult<String> getStringValue(JsonElement in) { return check(in instanceof JsonPrimitive p && p.isString(), in::getAsString, "string", in); }
    /**
     * DataFixerUpper's JsonOps also reads a number primitive as a boolean, which this stub
     * rejects.
     */
    public DataResult<Boolean> getBooleanValue(JsonElement in) { return check(in instanceof JsonPrimitive p && p.isBoolean(), in::getAsBoolean, "boolean", in); }
    public DataResult<Stream<JsonElement>> getStream(JsonElement in) { return check(in.isJsonArray(), () -> in.getAsJsonArray().asList().stream(), "list", in); }
    public DataResult<Map<String, JsonElement>> getMap(JsonElement in) { return check(in.isJsonObject(), () -> new LinkedHashMap<>(in.getAsJsonObject().asMap()), "map", in); }
}
