/*
 * Registers three recipe serializers under the mod namespace through one deferred register. Each
 * holder stays unbound until init attaches the register to the mod event bus and the registry
 * event has fired.
 */
package com.github.privivik.easy_farming.common.special_recipes.serializers.registries;

import com.github.privivik.easy_farming.common.special_recipes.GrindstoneRecipe;
import com.github.privivik.easy_farming.common.special_recipes.SaltFoodRecipe;
import com.github.privivik.easy_farming.common.special_recipes.VoidHoeCoreSmithingRecipe;
import com.github.privivik.easy_farming.common.special_recipes.serializers.GrindstoneSerializer;
import com.github.privivik.easy_farming.common.special_recipes.serializers.VoidHoeCoreSerializer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NoNameProvidedRecipeSerializers {
    /**
     * All three serializer ids below get the "nnp_easy_farming" namespace, for example
     * "nnp_easy_farming:grindstone_serializer".
     */
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER, "nnp_easy_farming");

    /**
     * SimpleCraftingRecipeSerializer builds the recipe from its crafting book category alone.
     * SaltFoodRecipe therefore has no ingredients or result in its data entry, and its matching
     * and output live in the recipe class.
     */
    public static final DeferredHolder<RecipeSerializer<?>, SimpleCraftingRecipeSerializer<SaltFoodRecipe>> SALT_FOOD_SERIALIZER =
            RECIPE_SERIALIZERS.register("salt_food_serializer", () -> new SimpleCraftingRecipeSerializer<>(
                    SaltFoodRecipe::new
            ));

    /**
     * Registered through the custom serializer, which reads template, base and addition
     * ingredients.
     */
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<VoidHoeCoreSmithingRecipe>> VOID_HOE_CORE_SERIALIZER =
            RECIPE_SERIALIZERS.register("void_hoe_core_serializer", VoidHoeCoreSerializer::new);

    /**
     * Recipe data entries select this serializer with the type
     * "nnp_easy_farming:grindstone_serializer".
     */
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<GrindstoneRecipe>> GRINDSTONE_SERIALIZER =
            RECIPE_SERIALIZERS.register("grindstone_serializer", GrindstoneSerializer::new);


    /**
     * Must run once with the mod event bus during mod construction. Calling get on any holder
     * before registration has completed throws.
     */
    public static void init(IEventBus modBus) {
        RECIPE_SERIALIZERS.register(modBus);
    }
}
