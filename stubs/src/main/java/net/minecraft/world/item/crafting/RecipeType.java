// Plain stand-in for Minecraft's RecipeType.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public interface RecipeType<T extends Recipe<?>> {
    /**
     * Blasting, campfire cooking and stonecutting types are not registered in this stub, though
     * the game has them.
     */
    RecipeType<CraftingRecipe> CRAFTING = register("crafting");
    RecipeType<SmeltingRecipe> SMELTING = register("smelting");
    RecipeType<SmokingRecipe> SMOKING = register("smoking");
    RecipeType<SmithingRecipe> SMITHING = register("smithing");

    static <T extends Recipe<?>> RecipeType<T> register(String name) {
        return Registry.register(BuiltInRegistries.RECIPE_TYPE, name, simple(ResourceLocation.withDefaultNamespace(name)));
    }

    static <T extends Recipe<?>> RecipeType<T> simple(ResourceLocation name) {
        return new RecipeType<>() {
            public String toString() { return name.toString(); }
        };
    }
}
