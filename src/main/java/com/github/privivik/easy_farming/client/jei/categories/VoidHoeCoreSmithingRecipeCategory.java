/*
 * Lets JEI's vanilla smithing category show VoidHoeCoreSmithingRecipe. JEI calls each setter with
 * a recipe and a slot acceptor. The three input setters pass on the recipe's ingredients
 * unchanged, and the output setter adds the result stack built from the client level's registries.
 */
package com.github.privivik.easy_farming.client.jei.categories;

import com.github.privivik.easy_farming.common.special_recipes.VoidHoeCoreSmithingRecipe;

import mezz.jei.api.gui.builder.IIngredientAcceptor;
import mezz.jei.api.recipe.category.extensions.vanilla.smithing.ISmithingCategoryExtension;

import net.minecraft.client.Minecraft;

/**
 * Shows a void hoe core recipe in JEI's smithing category: its three ingredients and the preview
 * result.
 */
public class VoidHoeCoreSmithingRecipeCategory implements ISmithingCategoryExtension<VoidHoeCoreSmithingRecipe> {

    @Override
    public <T extends IIngredientAcceptor<T>> void setTemplate(VoidHoeCoreSmithingRecipe recipe, T acceptor) {
        acceptor.addIngredients(recipe.getTemplate());
    }

    @Override
    public <T extends IIngredientAcceptor<T>> void setBase(VoidHoeCoreSmithingRecipe recipe, T acceptor) {
        acceptor.addIngredients(recipe.getBase());
    }

    @Override
    public <T extends IIngredientAcceptor<T>> void setAddition(VoidHoeCoreSmithingRecipe recipe, T acceptor) {
        acceptor.addIngredients(recipe.getAddition());
    }

    @Override
    public <T extends IIngredientAcceptor<T>> void setOutput(VoidHoeCoreSmithingRecipe recipe, T acceptor) {
        // Registry access comes from the level the client currently has loaded, so this output
        // setter relies on a world being open.
        acceptor.addItemStack(recipe.getResultItem(Minecraft.getInstance().level.registryAccess()));
    }
}
