// Plain stand-in for Minecraft's ShapelessRecipeBuilder.
package net.minecraft.data.recipes;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class ShapelessRecipeBuilder extends StandInRecipeBuilder<ShapelessRecipeBuilder> {
    private final List<Ingredient> ingredients = new ArrayList<>();

    /**
     * The count here is always 1, while the game also offers shapeless with a count argument.
     */
    private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result) { super(category, result, 1); }

    public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result) { return new ShapelessRecipeBuilder(category, result); }

    public ShapelessRecipeBuilder requires(ItemLike item) { return requires(Ingredient.of(item), 1); }

    public ShapelessRecipeBuilder requires(Ingredient ingredient, int quantity) {
        ingredients.addAll(Collections.nCopies(quantity, ingredient));
        return this;
    }

    public void save(RecipeOutput output, ResourceLocation id) {
        save(output, id, new ShapelessRecipe(group, bookCategory(), new ItemStack(result, count), ingredients));
    }
}
