/*
 * Collects the ingredients, category and unlock criteria for a void hoe core smithing recipe and
 * writes the recipe out through a RecipeOutput. Setters return the builder so calls can be
 * chained. save checks that at least one criterion exists, builds an advancement that grants the
 * recipe, and hands the recipe and its advancement to the output together.
 */
package com.github.privivik.easy_farming.common.special_recipes.builders;

import com.github.privivik.easy_farming.common.special_recipes.VoidHoeCoreSmithingRecipe;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

import org.jetbrains.annotations.NotNull;

public class VoidHoeCoreBuilder implements RecipeBuilder {
    private Ingredient template;
    private Ingredient base;
    private Ingredient addition;
    private RecipeCategory category;
    /**
     * LinkedHashMap keeps criteria in the order they were added, which is also the order save adds
     * them to the advancement.
     */
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
    @Nullable
    private String group;

    /**
     * Leaves every field null, so template, base, addition and category must be set before save,
     * which reads all of them.
     */
    public VoidHoeCoreBuilder() {

    }
    public VoidHoeCoreBuilder(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category) {
        this.template = template;
        this.base = base;
        this.addition = addition;
        this.category = category;
    }
    public static VoidHoeCoreBuilder builder(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category) {
        return new VoidHoeCoreBuilder(template,base,addition,category);
    }
    public static VoidHoeCoreBuilder builder() {
        return new VoidHoeCoreBuilder();
    }
    @ParametersAreNonnullByDefault
    @NotNull
    @Override
    public VoidHoeCoreBuilder unlockedBy(String criterionName, Criterion<?> criterionTriggerInstance) {
        // putIfAbsent keeps the first criterion registered under a name, and a later call with the
        // same name is ignored.
        this.criteria.putIfAbsent(criterionName, criterionTriggerInstance);
        return this;
    }
    @ParametersAreNonnullByDefault
    @NotNull
    @Override
    public VoidHoeCoreBuilder group(@org.jetbrains.annotations.Nullable String groupName) {
        this.group = groupName;
        return this;
    }
    @NotNull
    public VoidHoeCoreBuilder template(Ingredient template) {
        this.template = template;
        return this;
    }
    @NotNull
    public VoidHoeCoreBuilder base(Ingredient base) {
        this.base = base;
        return this;
    }
    @NotNull
    public VoidHoeCoreBuilder addition(Ingredient addition) {
        this.addition = addition;
        return this;
    }

    @NotNull
    public VoidHoeCoreBuilder category(RecipeCategory category) {
        this.category = category;
        return this;
    }

    // The result depends on the inputs, so no fixed result item is reported.
    @ParametersAreNonnullByDefault
    @NotNull
    @Override
    public Item getResult() {
        return ItemStack.EMPTY.getItem();
    }

    @ParametersAreNonnullByDefault
    @Override
    public void save(RecipeOutput recipeOutput, ResourceLocation resourceLocation) {
        // Checked before anything is built, so a builder with no criteria fails with
        // IllegalStateException and nothing reaches the output.
        this.ensureValid(resourceLocation);
        // With the OR strategy the advancement completes when any one criterion is met: either the
        // recipe is already unlocked or one of the added criteria fires.
        Advancement.Builder builder = recipeOutput
                .advancement()
                .addCriterion("has_the_recipe", RecipeUnlockedTrigger.unlocked(resourceLocation))
                .rewards(AdvancementRewards.Builder.recipe(resourceLocation))
                .requirements(AdvancementRequirements.Strategy.OR);
        this.criteria.forEach(builder::addCriterion);
        VoidHoeCoreSmithingRecipe voidHoeCoreSmithingRecipe = new VoidHoeCoreSmithingRecipe(template,base,addition);
        // The advancement id is the recipe id with recipes/<category folder>/ put before its path.
        // For example, id example:void_core with folder tools gives
        // example:recipes/tools/void_core.
        recipeOutput.accept(resourceLocation, voidHoeCoreSmithingRecipe, builder.build(resourceLocation.withPrefix("recipes/" + this.category.getFolderName() + "/")));
    }
    private void ensureValid(ResourceLocation resourceLocation) {
        if (this.criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + resourceLocation);
        }
    }
}
