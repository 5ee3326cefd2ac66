/*
 * Defines how a grindstone recipe is read from data files and sent over the network. The recipe
 * carries one ingredient and one result stack. A map codec decodes the recipe's data entry through
 * the "input" and "result" keys. A stream codec writes and reads the same two values in order, so
 * the client can rebuild the recipe the server loaded.
 */
package com.github.privivik.easy_farming.common.special_recipes.serializers;

import com.github.privivik.easy_farming.common.special_recipes.GrindstoneRecipe;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

import org.jetbrains.annotations.NotNull;

public class GrindstoneSerializer implements RecipeSerializer<GrindstoneRecipe> {

    /**
     * CODEC_NONEMPTY makes decoding fail on an empty input ingredient. STRICT_CODEC applies the
     * strict item-stack checks to the result. The two fields are passed to GrindstoneRecipe::new
     * in group order, input then result, so that constructor must take them in that order.
     */
    private static final MapCodec<GrindstoneRecipe> CODEC = RecordCodecBuilder.mapCodec(
            builderInstance -> builderInstance.group(
                    Ingredient.CODEC_NONEMPTY.fieldOf("input").forGetter(GrindstoneRecipe::getInputItem),
                    ItemStack.STRICT_CODEC.fieldOf("result").forGetter(GrindstoneRecipe::getResult)
            ).apply(builderInstance, GrindstoneRecipe::new));

    /**
     * Network encoding writes the ingredient before the result stack, and decoding reads them in
     * that order. Changing either codec also changes the packet layout the client expects.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, GrindstoneRecipe> STREAM_CODEC = StreamCodec.composite(
            Ingredient.CONTENTS_STREAM_CODEC,
            GrindstoneRecipe::getInputItem,
            ItemStack.STREAM_CODEC,
            GrindstoneRecipe::getResult,
            GrindstoneRecipe::new
    );

    @Override
    public @NotNull MapCodec<GrindstoneRecipe> codec() {
        return CODEC;
    }

    @Override
    public @NotNull StreamCodec<RegistryFriendlyByteBuf, GrindstoneRecipe> streamCodec() {
        return STREAM_CODEC;
    }
}
