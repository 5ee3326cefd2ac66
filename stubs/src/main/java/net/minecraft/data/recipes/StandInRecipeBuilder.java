// Stand-in helper (no host counterpart): what the vanilla recipe builders share.
package net.minecraft.data.recipes;

import java.util.*;
import javax.annotation.*;
import net.minecraft.advancements.*;
import net.minecraft.advancements.critereon.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

@SuppressWarnings("unchecked")
abstract class StandInRecipeBuilder<B extends StandInRecipeBuilder<B>> implements RecipeBuilder {
    protected final RecipeCategory category;
    protected final Item result;
    protected final int count;
    protected final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
    protected String group = "";

    StandInRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.asItem();
        this.count = count;
    }

    public B unlockedBy(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
        return (B) this;
    }

    public B group(@Nullable String group) {
        this.group = group == null ? "" : group;
        return (B) this;
    }

    public Item getResult() { return result; }

    /**
     * Only TOOLS maps to EQUIPMENT here; the game's RecipeBuilder.determineBookCategory also maps
     * COMBAT to EQUIPMENT, BUILDING_BLOCKS to BUILDING and REDSTONE to REDSTONE.
     */
    CraftingBookCategory bookCategory() { return category == RecipeCategory.TOOLS ? CraftingBookCategory.EQUIPMENT : CraftingBookCategory.MISC; }

    /** The recipe with its advancement <ns>:recipes/<category>/<path>: met by any criterion or by having the recipe. */
    void save(RecipeOutput output, ResourceLocation id, Recipe<?> recipe) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        Advancement.Builder advancement = output.advancement().addCriterion("has_the_recipe", RecipeUnlockedTrigger.unlocked(id))
                .rewards(AdvancementRewards.Builder.recipe(id)).requirements(AdvancementRequirements.Strategy.OR);
        criteria.forEach(advancement::addCriterion);
        output.accept(id, recipe, advancement.build(id.withPrefix("recipes/" + category.getFolderName() + "/")));
    }
}
