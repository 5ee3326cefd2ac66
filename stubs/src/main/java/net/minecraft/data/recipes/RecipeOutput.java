// Plain stand-in for Minecraft's RecipeOutput.
package net.minecraft.data.recipes;

import javax.annotation.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.neoforge.common.conditions.*;

public interface RecipeOutput {
    Advancement.Builder advancement();

    void accept(ResourceLocation id, Recipe<?> recipe, @Nullable AdvancementHolder advancement, ICondition... conditions);

    default void accept(ResourceLocation id, Recipe<?> recipe, @Nullable AdvancementHolder advancement) { accept(id, recipe, advancement, new ICondition[0]); }
}
