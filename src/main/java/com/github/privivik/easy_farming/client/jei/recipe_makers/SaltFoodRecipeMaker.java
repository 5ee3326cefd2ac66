/*
 * Builds JEI display recipes for salting food. It walks every registered item and keeps those
 * whose default stack carries a food component. For each one it makes a shapeless recipe of that
 * food plus salt, whose result is SaltFoodRecipe.saltStack of the food. Each recipe gets its own
 * id, built from the food's registry id, so the list has one entry per food item.
 */
package com.github.privivik.easy_farming.client.jei.recipe_makers;

import com.github.privivik.easy_farming.common.items.registries.NoNameProvidedItems;
import com.github.privivik.easy_farming.common.special_recipes.SaltFoodRecipe;

import java.util.List;

import mezz.jei.api.helpers.IJeiHelpers;

import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.ShapelessRecipe;

/**
 * The salt food recipe is special, so JEI cannot list it by itself. This makes one example
 * shapeless recipe per food item: the food plus salt, giving what SaltFoodRecipe gives for it.
 */
public class SaltFoodRecipeMaker {
    public static List<RecipeHolder<CraftingRecipe>> createRecipes(IJeiHelpers jeiHelpers) {
        // Built once and shared by every generated recipe.
        Ingredient salt = Ingredient.of(NoNameProvidedItems.SALT.get());
        return BuiltInRegistries.ITEM.stream()
                .map(item -> item.getDefaultInstance())
                .filter(food -> food.has(DataComponents.FOOD))
                .map(food -> {
                    ResourceLocation id = BuiltInRegistries.ITEM.getKey(food.getItem());
                    // NonNullList.of takes the list's default element first, so Ingredient.EMPTY
                    // is not an ingredient; the recipe needs just the food and the salt. The
                    // string jei.salt_food is the recipe group, shared by all these recipes.
                    CraftingRecipe recipe = new ShapelessRecipe("jei.salt_food", CraftingBookCategory.MISC,
                            SaltFoodRecipe.saltStack(food), NonNullList.of(Ingredient.EMPTY, Ingredient.of(food), salt));
                    // For example, minecraft:bread gives
                    // nnp_easy_farming:jei.salt_food.minecraft.bread, so foods with the same path
                    // in different namespaces get different ids.
                    return new RecipeHolder<>(ResourceLocation.fromNamespaceAndPath("nnp_easy_farming",
                            "jei.salt_food." + id.getNamespace() + "." + id.getPath()), recipe);
                })
                .toList();
    }
}
