// Plain stand-in for Minecraft's RecipeManager: reads data/*/recipe/*.json.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.level.*;
import org.slf4j.*;

public class RecipeManager {
    private final HolderLookup.Provider registries;
    private final Map<ResourceLocation, RecipeHolder<?>> recipes = new LinkedHashMap<>();

    public RecipeManager(HolderLookup.Provider registries) { this.registries = registries; }

    /** As in the game, a recipe that fails to load is logged and left out. */
    public static RecipeManager load(HolderLookup.Provider registries) {
        RecipeManager manager = new RecipeManager(registries);
        ResourceManager.listJson("data", "recipe").forEach((id, json) -> {
            try {
                manager.recipes.put(id, new RecipeHolder<>(id, read(json)));
            } catch (RuntimeException e) {
                LoggerFactory.getLogger(RecipeManager.class).error("Parsing error loading recipe {}: {}", id, e.getMessage());
            }
        });
        return manager;
    }

    private static Recipe<?> read(JsonElement json) {
        ResourceLocation type = ResourceLocation.parse(json.getAsJsonObject().get("type").getAsString());
        if (!BuiltInRegistries.RECIPE_SERIALIZER.containsKey(type)) throw new IllegalArgumentException("Unknown recipe serializer " + type);
        return BuiltInRegistries.RECIPE_SERIALIZER.get(type).codec().codec().parse(JsonOps.INSTANCE, json).getOrThrow();
    }

    @SuppressWarnings("unchecked")
    public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        return recipes.values().stream().filter(h -> h.value().getType() == type).map(h -> (RecipeHolder<T>) h).toList();
    }

    /**
     * Tests every recipe of the type in load order even when the input is all empty; the game's
     * manager returns an empty result at once for such input.
     */
    public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        return getAllRecipesFor(type).stream().filter(h -> h.value().matches(input, level)).findFirst();
    }

    public Optional<RecipeHolder<?>> byKey(ResourceLocation id) { return Optional.ofNullable(recipes.get(id)); }

    public Collection<RecipeHolder<?>> getRecipes() { return recipes.values(); }
}
