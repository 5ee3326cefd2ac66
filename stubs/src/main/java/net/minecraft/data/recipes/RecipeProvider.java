// Plain stand-in for Minecraft's RecipeProvider.
package net.minecraft.data.recipes;

import java.util.*;
import java.util.concurrent.*;
import javax.annotation.*;
import net.minecraft.advancements.*;
import net.minecraft.advancements.critereon.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.conditions.*;

public abstract class RecipeProvider implements DataProvider {
    protected final PackOutput.PathProvider recipePathProvider, advancementPathProvider;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.recipePathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
        this.advancementPathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
        this.registries = registries;
    }

    public CompletableFuture<?> run(CachedOutput output) {
        return registries.thenAccept(provider -> {
            Set<ResourceLocation> ids = new HashSet<>();
            buildRecipes(new RecipeOutput() {
                public Advancement.Builder advancement() { return Advancement.Builder.recipeAdvancement().parent(ResourceLocation.withDefaultNamespace("recipes/root")); }

                // The conditions are ignored and never written to the recipe file, unlike
                // NeoForge's provider, which stores them with the recipe.
                public void accept(ResourceLocation id, Recipe<?> recipe, @Nullable AdvancementHolder advancement, ICondition... conditions) {
                    if (!ids.add(id)) throw new IllegalStateException("Duplicate recipe " + id);
                    RecipeSerializer<?> serializer = recipe.getSerializer();
                    DataProvider.saveStable(output, StandInJson.typed(BuiltInRegistries.RECIPE_SERIALIZER.getKey(serializer), serializer.codec(), recipe),
                            recipePathProvider.json(id));
                    if (advancement != null) DataProvider.saveStable(output, advancement.value().toJson(), advancementPathProvider.json(advancement.id()));
                }
            }, provider);
        });
    }

    protected void buildRecipes(RecipeOutput output) {
    }

    protected void buildRecipes(RecipeOutput output, HolderLookup.Provider registries) { buildRecipes(output); }

    protected static Criterion<InventoryChangeTrigger.TriggerInstance> has(ItemLike item) { return InventoryChangeTrigger.TriggerInstance.hasItems(item); }

    public String getName() { return "Recipes"; }
}
