// Plain stand-in for Minecraft's AbstractCookingRecipe.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class AbstractCookingRecipe implements Recipe<SingleRecipeInput> {
    protected final RecipeType<?> type;
    protected final String group;
    protected final CookingBookCategory category;
    protected final Ingredient ingredient;
    protected final ItemStack result;
    protected final float experience;
    protected final int cookingTime;

    public AbstractCookingRecipe(RecipeType<?> type, String group, CookingBookCategory category, Ingredient ingredient, ItemStack result,
            float experience, int cookingTime) {
        this.type = type;
        this.group = group;
        this.category = category;
        this.ingredient = ingredient;
        this.result = result;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    /** The serializer codec of a kind of cooking recipe. */
    static <T extends AbstractCookingRecipe> MapCodec<T> codec(Factory<T> factory, int defaultCookingTime) {
        // Category is required here, so a cooking recipe without one fails to parse, whereas the
        // game falls back to MISC when the field is missing.
        return RecordCodecBuilder.mapCodec(i -> i.group(Codec.STRING.optionalFieldOf("group", "").forGetter(r -> r.group),
                CookingBookCategory.CODEC.fieldOf("category").forGetter(r -> r.category),
                Ingredient.CODEC_NONEMPTY.fieldOf("ingredient").forGetter(r -> r.ingredient), ItemStack.CODEC.fieldOf("result").forGetter(r -> r.result),
                Codec.FLOAT.optionalFieldOf("experience", 0f).forGetter(r -> r.experience),
                Codec.INT.optionalFieldOf("cookingtime", defaultCookingTime).forGetter(r -> r.cookingTime)).apply(i, factory::create));
    }

    public boolean matches(SingleRecipeInput input, Level level) { return ingredient.test(input.item()); }

    public ItemStack assemble(SingleRecipeInput input, HolderLookup.Provider registries) { return result.copy(); }

    public boolean canCraftInDimensions(int width, int height) { return true; }

    public ItemStack getResultItem(HolderLookup.Provider registries) { return result; }

    public NonNullList<Ingredient> getIngredients() { return NonNullList.of(Ingredient.EMPTY, ingredient); }

    public RecipeType<?> getType() { return type; }

    public interface Factory<T extends AbstractCookingRecipe> {
        T create(String group, CookingBookCategory category, Ingredient ingredient, ItemStack result, float experience, int cookingTime);
    }
}
