// Plain stand-in for Minecraft's SimpleCookingRecipeBuilder.
package net.minecraft.data.recipes;

import net.minecraft.core.component.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class SimpleCookingRecipeBuilder extends StandInRecipeBuilder<SimpleCookingRecipeBuilder> {
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;

    private SimpleCookingRecipeBuilder(RecipeCategory category, ItemLike result, Ingredient ingredient, float experience, int cookingTime) {
        super(category, result, 1);
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    /**
     * Only smelting exists here, while the game also builds blasting, smoking and campfire recipes
     * with this class.
     */
    public static SimpleCookingRecipeBuilder smelting(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) {
        return new SimpleCookingRecipeBuilder(category, result, ingredient, experience, cookingTime);
    }

    /** Its book tab follows the result, as in the game: food, blocks, or misc. */
    public void save(RecipeOutput output, ResourceLocation id) {
        ItemStack stack = new ItemStack(result);
        CookingBookCategory book = stack.get(DataComponents.FOOD) != null ? CookingBookCategory.FOOD
                : result instanceof BlockItem ? CookingBookCategory.BLOCKS : CookingBookCategory.MISC;
        save(output, id, new SmeltingRecipe(group, book, ingredient, stack, experience, cookingTime));
    }
}
