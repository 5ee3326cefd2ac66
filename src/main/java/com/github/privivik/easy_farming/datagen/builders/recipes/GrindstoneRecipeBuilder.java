/*
 * Collects a grindstone input ingredient, its result stack and any named unlock criteria. save
 * then writes a GrindstoneRecipe to the RecipeOutput together with an advancement that unlocks it.
 */
package com.github.privivik.easy_farming.datagen.builders.recipes;

import com.github.privivik.easy_farming.common.special_recipes.GrindstoneRecipe;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GrindstoneRecipeBuilder implements RecipeBuilder
{
    final Ingredient input;
    final ItemStack result;
    /**
     * Insertion-ordered, so criteria reach the advancement in the order unlockedBy was called;
     * reusing a name replaces the earlier criterion.
     */
    final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    public GrindstoneRecipeBuilder(final Ingredient input, final ItemStack result)
    {
        this.input = input;
        this.result = result;
    }

    @Override
    @ParametersAreNonnullByDefault
    @NotNull
    public RecipeBuilder unlockedBy(final String name, final Criterion<?> criterion)
    {
        criteria.put(name, criterion);
        return this;
    }

    /**
     * The group name is ignored and the builder is returned unchanged.
     */
    @Override
    @NotNull
    public RecipeBuilder group(@Nullable final String groupName)
    {
        return this;
    }


    @NotNull
    public Item getResult()
    {
        return result.getItem();
    }

    @Override
    @ParametersAreNonnullByDefault
    public void save(final RecipeOutput recipeOutput, final ResourceLocation id)
    {
        // The advancement starts with a criterion that is met once the recipe is unlocked, and its
        // reward is the recipe itself. The OR strategy lets any single criterion grant it,
        // including those added on the next line.
        final Advancement.Builder advancement = recipeOutput.advancement()
                .addCriterion("has_the_recipe", RecipeUnlockedTrigger.unlocked(id))
                .rewards(AdvancementRewards.Builder.recipe(id))
                .requirements(AdvancementRequirements.Strategy.OR);
        criteria.forEach(advancement::addCriterion);
        final GrindstoneRecipe recipe = new GrindstoneRecipe(input, result);
        // The advancement id puts recipes/ in front of the recipe id's path, so an id ns:flour
        // gives ns:recipes/flour.
        recipeOutput.accept(id, recipe, advancement.build(id.withPrefix("recipes/")));
    }
}
