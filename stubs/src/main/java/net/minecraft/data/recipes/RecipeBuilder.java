// Plain stand-in for Minecraft's RecipeBuilder.
package net.minecraft.data.recipes;

import javax.annotation.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public interface RecipeBuilder {
    RecipeBuilder unlockedBy(String name, Criterion<?> criterion);

    RecipeBuilder group(@Nullable String group);

    Item getResult();

    /**
     * The game also has saves that derive the id.
     */
    void save(RecipeOutput output, ResourceLocation id);
}
