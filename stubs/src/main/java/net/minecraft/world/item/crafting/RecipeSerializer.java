// Plain stand-in for Minecraft's RecipeSerializer.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public interface RecipeSerializer<T extends Recipe<?>> {
    /**
     * Only these four serializers are registered here, unlike the game, which also has blasting,
     * stonecutting and others, so recipes of those types are logged and skipped at load.
     */
    RecipeSerializer<ShapedRecipe> SHAPED_RECIPE = register("crafting_shaped", StandInJson.serializer(ShapedRecipe.CODEC));
    RecipeSerializer<ShapelessRecipe> SHAPELESS_RECIPE = register("crafting_shapeless", StandInJson.serializer(ShapelessRecipe.CODEC));
    RecipeSerializer<SmeltingRecipe> SMELTING_RECIPE = register("smelting", StandInJson.serializer(AbstractCookingRecipe.codec(SmeltingRecipe::new, 200)));
    RecipeSerializer<SmokingRecipe> SMOKING_RECIPE = register("smoking", StandInJson.serializer(AbstractCookingRecipe.codec(SmokingRecipe::new, 100)));

    MapCodec<T> codec();

    StreamCodec<RegistryFriendlyByteBuf, T> streamCodec();

    static <S extends RecipeSerializer<T>, T extends Recipe<?>> S register(String name, S serializer) {
        return Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, name, serializer);
    }
}
