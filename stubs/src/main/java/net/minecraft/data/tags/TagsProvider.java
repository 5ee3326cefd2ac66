// Plain stand-in for Minecraft's TagsProvider.
package net.minecraft.data.tags;

import com.google.gson.*;
import java.util.*;
import java.util.concurrent.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.neoforge.common.data.*;

public abstract class TagsProvider<T> implements DataProvider {
    protected final PackOutput.PathProvider pathProvider;
    protected final CompletableFuture<HolderLookup.Provider> lookupProvider;
    protected final ResourceKey<? extends Registry<T>> registryKey;
    protected final String modId;
    private final Map<ResourceLocation, JsonObject> files = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    /**
     * existingFileHelper is ignored here, whereas NeoForge's provider consults it when checking
     * that referenced tags exist.
     */
    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider,
            String modId, @Nullable ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.createRegistryTagsPathProvider(registryKey);
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    public CompletableFuture<?> run(CachedOutput output) {
        return lookupProvider.thenAccept(provider -> {
            files.clear();
            // The game fails the run when a required entry names an element or tag it cannot find;
            // nothing is checked here.
            addTags(provider);
            contents.complete(tag -> files.containsKey(tag.location()));
            files.forEach((id, json) -> DataProvider.saveStable(output, json, pathProvider.json(id)));
        });
    }

    public String getName() { return "Tags for " + registryKey.location(); }

    /** The same file for a tag already seen. */
    protected TagAppender<T> tag(TagKey<T> tag) { return new TagAppender<>(file(tag)); }

    JsonObject file(TagKey<T> tag) { return files.computeIfAbsent(tag.location(), id -> StandInJson.obj("values", new JsonArray())); }

    public CompletableFuture<TagLookup<T>> contentsGetter() { return contents; }

    public interface TagLookup<T> {
        boolean contains(TagKey<T> tag);
    }

    public static class TagAppender<T> {
        private final JsonObject file;

        protected TagAppender(JsonObject file) { this.file = file; }

        /** Written as the game does: "id", "#tag", or {"id": .., "required": false}. */
        public TagAppender<T> add(TagEntry entry) {
            String id = (entry.isTag() ? "#" : "") + entry.getId();
            file.getAsJsonArray("values").add(entry.isRequired() ? new JsonPrimitive(id) : StandInJson.obj("id", id, "required", false));
            return this;
        }

        public TagAppender<T> add(ResourceKey<T> key) { return add(TagEntry.element(key.location())); }

        public final TagAppender<T> addAll(List<ResourceKey<T>> keys) {
            keys.forEach(this::add);
            return this;
        }

        public TagAppender<T> addTag(TagKey<T> tag) { return add(TagEntry.tag(tag.location())); }

        public TagAppender<T> addOptional(ResourceLocation id) { return add(TagEntry.optionalElement(id)); }

        public TagAppender<T> addOptionalTag(ResourceLocation id) { return add(TagEntry.optionalTag(id)); }

        public TagAppender<T> addOptionalTag(TagKey<T> tag) { return addOptionalTag(tag.location()); }
    }
}
