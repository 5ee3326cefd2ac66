/*
 * Implements a shapeless crafting recipe that salts food: the grid must hold exactly one stack
 * with a food component plus one or more salt items and nothing else. matches and assemble run the
 * same scan, and assemble passes a copy of the food to saltStack, which returns a single item with
 * raised saturation, a Salted marker and a new name. Salting something already salted instead sets
 * saturation to 0.1 and names it Ruined. saltStack is static, so it can be called without a recipe
 * instance.
 */
package com.github.privivik.easy_farming.common.special_recipes;

import com.github.privivik.easy_farming.common.datacomponents.Salted;
import com.github.privivik.easy_farming.common.datacomponents.registries.NoNameProvidedDataComponents;
import com.github.privivik.easy_farming.common.items.registries.NoNameProvidedItems;
import com.github.privivik.easy_farming.common.special_recipes.serializers.registries.NoNameProvidedRecipeSerializers;
import com.github.privivik.easy_farming.configs.ServerConfig;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class SaltFoodRecipe extends CustomRecipe {
    public SaltFoodRecipe(CraftingBookCategory craftingBookCategory) {
        super(craftingBookCategory);
    }

    @Override
    @ParametersAreNonnullByDefault
    public boolean matches(CraftingInput craftingInput, Level level) {
        ItemStack foodStack = ItemStack.EMPTY;
        List<ItemStack> salts = Lists.newArrayList();

        for(int i = 0; i < craftingInput.size(); i++) {
            ItemStack currentStack = craftingInput.getItem(i);
            if (!currentStack.isEmpty()) {
                // Food is detected by its FOOD component, not by item type; a second food stack
                // rejects the grid.
                if (null != currentStack.get(DataComponents.FOOD)){
                    if (!foodStack.isEmpty()) {
                        return false;
                    }

                    foodStack = currentStack;
                }

                else {
                    // Any non-food item other than salt rejects the grid.
                    if (currentStack.getItem() != NoNameProvidedItems.SALT.get()){
                        return false;
                    }

                    salts.add(currentStack);
                }
            }
        }

        // Both parts must be present; extra salt stacks are allowed but change nothing in the
        // result.
        return !foodStack.isEmpty() && !salts.isEmpty();
    }

    @Override
    @ParametersAreNonnullByDefault
    public @NotNull ItemStack assemble(CraftingInput craftingInput, HolderLookup.Provider provider) {
        // The input needs room for at least the food and one salt.
        if (craftingInput.size() < 2) return ItemStack.EMPTY;

        // Only the emptiness of this list is used.
        List<Item> salts = Lists.newArrayList();
        ItemStack foodStack = ItemStack.EMPTY;

        for(int i = 0; i < craftingInput.size(); i++) {
            ItemStack currentStack = craftingInput.getItem(i);
            if (!currentStack.isEmpty()) {
                if (null != currentStack.get(DataComponents.FOOD)){
                    if (!foodStack.isEmpty()) {
                        return ItemStack.EMPTY;
                    }

                    foodStack = currentStack.copy();
                }

                else {
                    Item item = currentStack.getItem();
                    if (item != NoNameProvidedItems.SALT.get()){
                        return ItemStack.EMPTY;
                    }

                    salts.add(item);
                }
            }
        }

        return !foodStack.isEmpty() && !salts.isEmpty() ? saltStack(foodStack) : ItemStack.EMPTY;
    }

    public static ItemStack saltStack(ItemStack foodStack) {
        FoodProperties foodProps = foodStack.get(DataComponents.FOOD);
        // Count is forced to 1, so a 64-stack of food in the grid still yields one salted item.
        ItemStack saltedFood = foodStack.copyWithCount(1);
        // Plain copy if there aren't food props for some reason
        if (null == foodProps) return saltedFood;

        boolean alreadySalted = null != saltedFood.get(NoNameProvidedDataComponents.SALTED) &&
                saltedFood.get(NoNameProvidedDataComponents.SALTED).salted();

        // Worked example: saturation 6.0 with extraSaturationFromSalt 2.0 becomes 8.0, and salting
        // that result again sets 0.1. Nutrition and the other properties carry over unchanged.
        saltedFood.set(DataComponents.FOOD, new FoodProperties(
                foodProps.nutrition(),
                // Configured extra saturation for the salt
                //
                // Salting an already salted food drops its saturation to 0.1
                alreadySalted ? 0.1f : foodProps.saturation() + (float) ServerConfig.extraSaturationFromSalt,
                foodProps.canAlwaysEat(),
                foodProps.eatSeconds(),
                foodProps.usingConvertsTo(),
                foodProps.effects()
        ));
        // Marks the stack so a later salting is seen as over-salting.
        saltedFood.set(NoNameProvidedDataComponents.SALTED, new Salted(true));
        if (!alreadySalted) {
            // Uses the stack's current hover name, so Bread becomes Salted Bread and a custom name
            // is kept after the prefix.
            saltedFood.set(DataComponents.CUSTOM_NAME, MutableComponent.create(
                    Component.literal("Salted ").getContents()).append(foodStack.getHoverName().getString()));
        }
        // Over-salted food is ruined, named from the default name so names don't stack up
        else {
            // Salted Bread salted again becomes Ruined Bread.
            saltedFood.set(DataComponents.CUSTOM_NAME, MutableComponent.create(
                    Component.literal("Ruined ").getContents()).append(foodStack.getItem().getDefaultInstance().getHoverName()));
        }

        return saltedFood;
    }

    @Override
    @ParametersAreNonnullByDefault
    public boolean canCraftInDimensions(int x, int y) {
        // At least two slots are needed, matching assemble's size check, so a 1x1 grid never
        // offers this recipe.
        return x * y >= 2;
    }

    @Override
    public @NotNull RecipeSerializer<?> getSerializer() {
        return NoNameProvidedRecipeSerializers.SALT_FOOD_SERIALIZER.get();
    }
}
