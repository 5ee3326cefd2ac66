/*
 * Registers one custom recipe type, the grindstone type. Recipe lookups use it to find grindstone
 * recipes by their type.
 */
package com.github.privivik.easy_farming.common.special_recipes.types.registries;

import com.github.privivik.easy_farming.common.special_recipes.GrindstoneRecipe;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NoNameProvidedRecipeTypes {
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(Registries.RECIPE_TYPE,
            "nnp_easy_farming");

    /**
     * The id given to RecipeType.simple repeats the registry name "nnp_easy_farming:grindstone".
     * Keep the two in step if either is renamed.
     */
    public static final Supplier<RecipeType<GrindstoneRecipe>> GRINDSTONE_RECIPE =
            RECIPE_TYPES.register("grindstone", () -> RecipeType.simple(
                    ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "grindstone")));
    /**
     * Must be called with the mod event bus, or the grindstone type is never registered.
     */
    public static void init(IEventBus modEventBus) {
        RECIPE_TYPES.register(modEventBus);
    }
}
