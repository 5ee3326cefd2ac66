// Plain stand-in for NeoForge's RegisterRecipeBookCategoriesEvent: the category finder kept per recipe type.
package net.neoforged.neoforge.client.event;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.client.RecipeBookCategories;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.Event;

public class RegisterRecipeBookCategoriesEvent extends Event {
    public static final Map<RecipeType<?>, Function<RecipeHolder<?>, RecipeBookCategories>> FINDERS = new HashMap<>();

    public void registerRecipeCategoryFinder(RecipeType<?> type, Function<RecipeHolder<?>, RecipeBookCategories> lookup) { FINDERS.put(type, lookup); }
}
