// Plain stand-in for Minecraft's TagEntry: an element or #tag of a tag file.
package net.minecraft.tags;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

/** Written "ns:id" / "#ns:tag" when required, {"id": ..., "required": false} when not. */
public record TagEntry(ResourceLocation getId, boolean isTag, boolean isRequired) {
    public static final Codec<TagEntry> CODEC = new Codec<>() {
        public <T> DataResult<T> encode(TagEntry e, DynamicOps<T> ops, T prefix) {
            T id = ops.createString((e.isTag ? "#" : "") + e.getId);
            return DataResult.success(e.isRequired ? id : ops.createMap(new TreeMap<>(Map.of("id", id, "required", ops.createBoolean(false)))));
        }

        public <T> DataResult<Pair<TagEntry, T>> decode(DynamicOps<T> ops, T in) {
            Map<String, T> map = ops.getMap(in).result().orElse(Map.of());
            boolean required = !map.containsKey("required") || ops.getBooleanValue(map.get("required")).result().orElse(true);
            return ops.getStringValue(map.getOrDefault("id", in)).flatMap(s -> ResourceLocation.read(s.replaceFirst("^#", ""))
                    .map(id -> Pair.of(new TagEntry(id, s.startsWith("#"), required), in)));
        }
    };

    public static TagEntry element(ResourceLocation id) { return new TagEntry(id, false, true); }
    public static TagEntry optionalElement(ResourceLocation id) { return new TagEntry(id, false, false); }
    public static TagEntry tag(ResourceLocation id) { return new TagEntry(id, true, true); }
    public static TagEntry optionalTag(ResourceLocation id) { return new TagEntry(id, true, false); }
    @Override public String toString() { return (isTag ? "#" : "") + getId + (isRequired ? "" : "?"); }
}
