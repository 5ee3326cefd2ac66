/*
 * Defines how a smithing recipe with template, base and addition ingredients is read from data
 * files and sent to clients. Both codecs feed the three ingredients into the
 * VoidHoeCoreSmithingRecipe constructor in the same order. The recipe shown here has no result
 * field, so its output comes from the recipe class itself.
 */
package com.github.privivik.easy_farming.common.special_recipes.serializers;

import com.github.privivik.easy_farming.common.special_recipes.VoidHoeCoreSmithingRecipe;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

import org.jetbrains.annotations.NotNull;

public class VoidHoeCoreSerializer implements RecipeSerializer<VoidHoeCoreSmithingRecipe> {

    /**
     * This uses Ingredient.CODEC rather than the non-empty variant that the grindstone serializer
     * uses. An empty ingredient therefore passes decoding here for any of the three slots. The
     * keys "template", "base" and "addition" must appear in the recipe's data entry.
     */
    private static final MapCodec<VoidHoeCoreSmithingRecipe> CODEC = RecordCodecBuilder.mapCodec(builderInstance ->
            builderInstance.group(Ingredient.CODEC.fieldOf("template").forGetter(VoidHoeCoreSmithingRecipe::getTemplate),
                    Ingredient.CODEC.fieldOf("base").forGetter(VoidHoeCoreSmithingRecipe::getBase),
                    Ingredient.CODEC.fieldOf("addition").forGetter(VoidHoeCoreSmithingRecipe::getAddition)
            ).apply(builderInstance, VoidHoeCoreSmithingRecipe::new));

    /**
     * The packet order is template, base, addition. It must match both the getter pairs and the
     * constructor's parameter order, or the client would build the recipe with its slots swapped.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, VoidHoeCoreSmithingRecipe> STREAM_CODEC =
            StreamCodec.composite(Ingredient.CONTENTS_STREAM_CODEC,
                    VoidHoeCoreSmithingRecipe::getTemplate,
                    Ingredient.CONTENTS_STREAM_CODEC,
                    VoidHoeCoreSmithingRecipe::getBase,
                    Ingredient.CONTENTS_STREAM_CODEC,
                    VoidHoeCoreSmithingRecipe::getAddition,
                    VoidHoeCoreSmithingRecipe::new);

    @Override
    public @NotNull MapCodec<VoidHoeCoreSmithingRecipe> codec() {
        return CODEC;
    }

    @Override
    public @NotNull StreamCodec<RegistryFriendlyByteBuf, VoidHoeCoreSmithingRecipe> streamCodec() {
        return STREAM_CODEC;
    }


}
