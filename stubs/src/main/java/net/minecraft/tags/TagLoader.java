// Plain stand-in for Minecraft's TagLoader: binds every data/*/tags/** file on the class path.
package net.minecraft.tags;

import com.mojang.logging.LogUtils;
import com.mojang.serialization.JsonOps;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.ResourceManager;

public class TagLoader {
    public static void loadAll(RegistryAccess access) { access.registries().forEach(entry -> load(entry.value())); }

    /** Files of one id from several roots add up unless one says "replace". */
    private static <T> void load(Registry<T> registry) {
        Map<ResourceLocation, List<TagEntry>> files = new LinkedHashMap<>();
        ResourceManager.listJsonStacks("data", Registries.tagsDirPath(registry.key())).forEach((id, stack) -> stack.forEach(json -> {
            TagFile file = TagFile.CODEC.parse(JsonOps.INSTANCE, json).getOrThrow(m -> new IllegalStateException("Tag " + id + ": " + m));
            List<TagEntry> entries = files.computeIfAbsent(id, k -> new ArrayList<>());
            if (file.replace()) entries.clear();
            entries.addAll(file.entries());
        }));
        Map<TagKey<T>, List<Holder<T>>> tags = new LinkedHashMap<>();
        files.keySet().forEach(id -> resolve(registry, id, files, tags, new HashSet<>()));
        ((MappedRegistry<T>) registry).bindTags(tags);
    }

    /** Nested tags are resolved first; missing optional entries are skipped, missing required ones skipped with a warning. */
    private static <T> List<Holder<T>> resolve(Registry<T> registry, ResourceLocation id, Map<ResourceLocation, List<TagEntry>> files,
                                               Map<TagKey<T>, List<Holder<T>>> done, Set<ResourceLocation> path) {
        TagKey<T> key = TagKey.create(registry.key(), id);
        if (done.containsKey(key)) return done.get(key);
        if (!path.add(id)) throw new IllegalStateException("Tag cycle through " + key);
        Set<Holder<T>> holders = new LinkedHashSet<>();
        List<TagEntry> missing = new ArrayList<>();
        for (TagEntry entry : files.get(id)) {
            if (entry.isTag() && files.containsKey(entry.getId())) holders.addAll(resolve(registry, entry.getId(), files, done, path));
            else if (!entry.isTag() && registry.containsKey(entry.getId())) holders.add(registry.getHolderOrThrow(ResourceKey.create(registry.key(), entry.getId())));
            else if (entry.isRequired()) missing.add(entry);
        }
        // Minecraft drops a tag whose required entries are missing and logs an error; this stub
        // binds it with what was found.
        if (!missing.isEmpty()) LogUtils.getLogger().warn("Tag {} of {}: skipped missing {}", id, registry.key().location(), missing);
        done.put(key, List.copyOf(holders));
        return done.get(key);
    }
}
