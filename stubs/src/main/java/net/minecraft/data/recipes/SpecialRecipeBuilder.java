// Plain stand-in for Minecraft's SpecialRecipeBuilder.
package net.minecraft.data.recipes;

import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;

public class SpecialRecipeBuilder {
    private final Function<CraftingBookCategory, Recipe<?>> factory;

    private SpecialRecipeBuilder(Function<CraftingBookCategory, Recipe<?>> factory) { this.factory = factory; }

    public static SpecialRecipeBuilder special(Function<CraftingBookCategory, Recipe<?>> factory) { return new SpecialRecipeBuilder(factory); }

    public void save(RecipeOutput output, ResourceLocation id) { output.accept(id, factory.apply(CraftingBookCategory.MISC), null); }
}
