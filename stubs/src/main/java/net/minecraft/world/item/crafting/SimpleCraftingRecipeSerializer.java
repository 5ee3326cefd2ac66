// Plain stand-in for Minecraft's SimpleCraftingRecipeSerializer.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public class SimpleCraftingRecipeSerializer<T extends CraftingRecipe> implements RecipeSerializer<T> {
    private final MapCodec<T> codec;

    public SimpleCraftingRecipeSerializer(Factory<T> factory) {
        // Category is required here, while the game's serializer defaults it to MISC.
        codec = RecordCodecBuilder.mapCodec(i -> i.group(CraftingBookCategory.CODEC.fieldOf("category").forGetter(CraftingRecipe::category)).apply(i, factory::create));
    }

    public MapCodec<T> codec() { return codec; }

    /** Recipes never travel over a network here. */
    public StreamCodec<RegistryFriendlyByteBuf, T> streamCodec() { return null; }

    @FunctionalInterface
    public interface Factory<T extends CraftingRecipe> {
        T create(CraftingBookCategory category);
    }
}
