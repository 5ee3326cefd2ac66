/*
 * Defines the JEI category that shows a grindstone recipe as one input slot and one output slot
 * over a fixed 176 by 90 background texture. JEI sizes the category from getWidth and getHeight,
 * calls setRecipe to place the slots, and calls draw to paint the background beneath them. The
 * static TYPE is the key the plugin uses to attach recipes, the grindstone catalyst, the click
 * area and the transfer handler to this category.
 */
package com.github.privivik.easy_farming.client.jei.categories;

import com.github.privivik.easy_farming.common.special_recipes.GrindstoneRecipe;
import com.mojang.blaze3d.systems.RenderSystem;

import javax.annotation.ParametersAreNonnullByDefault;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GrindingRecipeCategory implements IRecipeCategory<GrindstoneRecipe> {
    /**
     * Recipes only appear here if they are registered under this same TYPE, whose recipe class is
     * GrindstoneRecipe.
     */
    public static final RecipeType<GrindstoneRecipe> TYPE = RecipeType.create("nnp_easy_farming", "grindstone_recipe", GrindstoneRecipe.class);
    IJeiHelpers helpers;

    ResourceLocation bgLocation = ResourceLocation.fromNamespaceAndPath("nnp_easy_farming","textures/jei/grindstone.png");
    /**
     * The width and height of the texture region that is drawn are also reported as the category's
     * size, so the layout matches the image.
     */
    int bgWidth = 176;
    int bgHeight = 90;
    public GrindingRecipeCategory(IJeiHelpers helpers) {
        this.helpers = helpers;
    }

    @Override
    public @NotNull RecipeType<GrindstoneRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public @NotNull Component getTitle() {
        return Component.translatable("recipe_type.jei.nnp_easy_farming.grindstone");
    }

    @Override
    @ParametersAreNonnullByDefault
    public void draw(GrindstoneRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // Blending is on only for the blit, so transparent pixels in the texture show through; it
        // is then switched off so later rendering is unaffected.
        RenderSystem.enableBlend();
        // Copies the top-left bgWidth by bgHeight region of the texture to the category's origin.
        guiGraphics.blit(bgLocation, 0, 0, 0, 0, bgWidth, bgHeight);
        RenderSystem.disableBlend();
    }

    @Override
    public @Nullable IDrawable getIcon() {
        // Builds a new drawable from a grindstone item stack on each call.
        return helpers.getGuiHelper().createDrawableItemStack(new ItemStack(Items.GRINDSTONE));
    }

    @Override
    public int getWidth() {
        return bgWidth;
    }

    @Override
    public int getHeight() {
        return bgHeight;
    }

    @Override
    @ParametersAreNonnullByDefault
    public void setRecipe(IRecipeLayoutBuilder builder, GrindstoneRecipe recipe, IFocusGroup focuses) {
        // The input slot lists every item the recipe's input accepts, and the output slot shows
        // the single result stack. Slot positions are relative to the background's top-left
        // corner.
        builder.addSlot(RecipeIngredientRole.INPUT, 49, 19).setStandardSlotBackground().addIngredients(recipe.getInputItem());
        builder.addSlot(RecipeIngredientRole.OUTPUT, 129, 34).setStandardSlotBackground().addItemStack(recipe.getResult());
    }
}
