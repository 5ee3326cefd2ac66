// Plain stand-in for Minecraft's ShapedRecipe.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ShapedRecipe implements CraftingRecipe {
    /**
     * Category is required and key ingredients may be empty here, whereas the game defaults
     * category to MISC and rejects empty key entries.
     */
    public static final MapCodec<ShapedRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Codec.STRING.optionalFieldOf("group", "").forGetter(r -> r.group), CraftingBookCategory.CODEC.fieldOf("category").forGetter(r -> r.category),
            Codec.unboundedMap(Codec.STRING, Ingredient.CODEC).fieldOf("key").forGetter(r -> r.key),
            Codec.STRING.listOf().fieldOf("pattern").forGetter(r -> r.pattern), ItemStack.CODEC.fieldOf("result").forGetter(r -> r.result),
            Codec.BOOL.optionalFieldOf("show_notification", true).forGetter(r -> r.showNotification)).apply(i, ShapedRecipe::new));
    final String group;
    final CraftingBookCategory category;
    final Map<String, Ingredient> key;
    final List<String> pattern;
    final ItemStack result;
    final boolean showNotification;
    private final int width, height;
    private final NonNullList<Ingredient> grid = NonNullList.create();

    public ShapedRecipe(String group, CraftingBookCategory category, Map<String, Ingredient> key, List<String> pattern, ItemStack result,
            boolean showNotification) {
        this.group = group;
        this.category = category;
        this.key = key;
        this.pattern = pattern;
        this.result = result;
        this.showNotification = showNotification;
        // Unlike the game, the pattern is not checked here for rows of equal width, at most three
        // rows and columns, or key symbols the pattern never uses.
        int top = 0, bottom = pattern.size();
        while (top < bottom && pattern.get(top).isBlank()) top++;
        while (bottom > top && pattern.get(bottom - 1).isBlank()) bottom--;
        List<String> rows = pattern.subList(top, bottom);
        int left = rows.stream().mapToInt(row -> row.length() - row.stripLeading().length()).min().orElse(0);
        width = rows.stream().mapToInt(row -> row.stripTrailing().length()).max().orElse(0) - left;
        height = rows.size();
        for (String row : rows)
            for (char c : row.substring(left, left + width).toCharArray()) {
                Ingredient ingredient = c == ' ' ? Ingredient.EMPTY : key.get(String.valueOf(c));
                if (ingredient == null) throw new IllegalArgumentException("Pattern references symbol '" + c + "' but it's not defined in the key");
                grid.add(ingredient);
            }
    }

    public boolean matches(CraftingInput input, Level level) {
        return input.width() == width && input.height() == height && (fits(input, false) || fits(input, true));
    }

    private boolean fits(CraftingInput input, boolean mirrored) {
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++)
                if (!grid.get(y * width + (mirrored ? width - 1 - x : x)).test(input.getItem(x, y))) return false;
        return true;
    }

    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) { return result.copy(); }

    public boolean canCraftInDimensions(int width, int height) { return width >= this.width && height >= this.height; }

    public ItemStack getResultItem(HolderLookup.Provider registries) { return result; }

    public NonNullList<Ingredient> getIngredients() { return grid; }

    public CraftingBookCategory category() { return category; }

    public RecipeSerializer<?> getSerializer() { return RecipeSerializer.SHAPED_RECIPE; }
}
