/*
 * Describes a one-input recipe for the mod's grindstone recipe type: a single Ingredient mapped to
 * a fixed result stack. matches tests only the input item, assemble hands out a copy of the
 * result, and the serializer and type are looked up from the mod's registries. A static helper
 * gathers an input item from every loaded recipe of this type into a shared list, reading the
 * recipe manager from the server or client level depending on the running distribution.
 */
package com.github.privivik.easy_farming.common.special_recipes;

import com.github.privivik.easy_farming.EventHandlers;
import com.github.privivik.easy_farming.common.special_recipes.serializers.registries.NoNameProvidedRecipeSerializers;
import com.github.privivik.easy_farming.common.special_recipes.types.registries.NoNameProvidedRecipeTypes;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.neoforged.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.NotNull;

public class GrindstoneRecipe implements Recipe<SingleRecipeInput> {
    /**
     * Shared cache filled only by getHandledInputs; nothing here clears it, so it keeps what the
     * first fill found.
     */
    public static ArrayList<Item> HANDLED_INPUTS = new ArrayList<>();

    final Ingredient inputItem;
    final ItemStack result;

    public GrindstoneRecipe(Ingredient inputItem, ItemStack result) {
        this.inputItem = inputItem;
        this.result = result;
    }

    @Override
    @ParametersAreNonnullByDefault
    public @NotNull NonNullList<Ingredient> getIngredients() {
        NonNullList<Ingredient> list = NonNullList.create();
        list.add(inputItem);
        return list;
    }

    @Override
    @ParametersAreNonnullByDefault
    public boolean matches(SingleRecipeInput singleRecipeInput, Level level) {
        return inputItem.test(singleRecipeInput.item());
    }

    @Override
    @ParametersAreNonnullByDefault
    public @NotNull ItemStack assemble(SingleRecipeInput singleRecipeInput, HolderLookup.Provider provider) {
        // A copy, so changes to the crafted stack never reach the stored result.
        return result.copy();
    }

    @Override
    public boolean canCraftInDimensions(int x, int y) {
        // Any grid with at least one slot fits.
        return x*y >= 1;
    }

    @Override
    @ParametersAreNonnullByDefault
    public @NotNull ItemStack getResultItem(HolderLookup.Provider provider) {
        // Unlike assemble, this returns the stored stack itself.
        return getResult();
    }

    public Ingredient getInputItem() {
        return inputItem;
    }

    public ItemStack getResult() {
        return result;
    }

    @Override
    public @NotNull RecipeSerializer<?> getSerializer() {
        return NoNameProvidedRecipeSerializers.GRINDSTONE_SERIALIZER.get();
    }

    @Override
    public @NotNull RecipeType<?> getType() {
        return NoNameProvidedRecipeTypes.GRINDSTONE_RECIPE.get();
    }

    // Lazily collects the first input item of every grindstone recipe
    public static List<Item> getHandledInputs() {
        // With no recipes loaded the list stays empty, and the lookup repeats on each call.
        if (HANDLED_INPUTS.isEmpty()) {
            Level level = FMLEnvironment.dist.isDedicatedServer() ? EventHandlers.ServerUtilities.getLevel() : EventHandlers.ClientUtilities.getLevel();
            RecipeManager recipes = level.getRecipeManager();
            recipes.getAllRecipesFor(NoNameProvidedRecipeTypes.GRINDSTONE_RECIPE.get())
                    .forEach(recipe -> HANDLED_INPUTS.add(recipe.value().inputItem.getItems()[0].getItem()));
        }
        return HANDLED_INPUTS;
    }
}
