/*
 * Defines a smithing recipe that upgrades a void hoe by merging in the cores carried by another
 * hoe, with a core upgrade template in the template slot. matches accepts the input only when the
 * fixed template, base and addition items are present and the addition brings a core the base
 * lacks. assemble then copies the base hoe and sets each core flag to the OR of both hoes' flags.
 * getResultItem builds the same kind of preview from the first item of each stored ingredient, and
 * getSerializer ties the recipe to its registered serializer.
 */
package com.github.privivik.easy_farming.common.special_recipes;

import com.github.privivik.easy_farming.common.datacomponents.VoidHoeCores;
import com.github.privivik.easy_farming.common.datacomponents.registries.NoNameProvidedDataComponents;
import com.github.privivik.easy_farming.common.items.registries.NoNameProvidedItems;
import com.github.privivik.easy_farming.common.items.tools.registries.NoNameProvidedTools;
import com.github.privivik.easy_farming.common.special_recipes.serializers.registries.NoNameProvidedRecipeSerializers;

import java.util.stream.Stream;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.item.crafting.SmithingRecipeInput;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class VoidHoeCoreSmithingRecipe implements SmithingRecipe {
    /**
     * The three stored ingredients are read by isIncomplete, getResultItem and the getters, while
     * matches and the three ingredient checks test fixed items instead.
     */
    final Ingredient template;
    final Ingredient base;
    final Ingredient addition;

    public VoidHoeCoreSmithingRecipe(Ingredient template, Ingredient base, Ingredient addition) {
        this.template = template;
        this.base = base;
        this.addition = addition;
    }

    @Override
    @Nonnull
    public RecipeType<?> getType() {
        // Uses the interface default, so the recipe has the same recipe type as other smithing
        // recipes.
        return SmithingRecipe.super.getType();
    }

    @ParametersAreNonnullByDefault
    @Override
    public boolean isTemplateIngredient(ItemStack itemStack) {
        return itemStack.is(NoNameProvidedItems.CORE_UPGRADE_TEMPLATE);
    }

    @ParametersAreNonnullByDefault
    @Override
    public boolean isBaseIngredient(ItemStack itemStack) {
        return itemStack.is(NoNameProvidedTools.VOID_HOE);
    }

    @ParametersAreNonnullByDefault
    @Override
    public boolean isAdditionIngredient(ItemStack itemStack) {
        // Any of these three hoes qualifies, and the cores it contributes are read from its
        // VOID_HOE_CORES component, not from which hoe it is.
        return itemStack.is(NoNameProvidedTools.RADIANT_HOE) || itemStack.is(NoNameProvidedTools.STORM_HOE) || itemStack.is(NoNameProvidedTools.FERTILIZER_HOE);
    }

    // Only matches when the addition provides at least one core the base hoe does not have yet.
    @ParametersAreNonnullByDefault
    @Override
    public boolean matches(SmithingRecipeInput smithingRecipeInput, Level level) {
        // All three slots must hold their fixed items before either hoe's components are read;
        // otherwise the result is false.
        if(this.isAdditionIngredient(smithingRecipeInput.addition()) && this.isBaseIngredient(smithingRecipeInput.base())
                && this.isTemplateIngredient(smithingRecipeInput.template())) {
            // A hoe without the component counts as having no cores.
            VoidHoeCores baseCores = smithingRecipeInput.base().getOrDefault(NoNameProvidedDataComponents.VOID_HOE_CORES,
                    new VoidHoeCores(false, false, false));
            VoidHoeCores additionCores = smithingRecipeInput.addition().getOrDefault(NoNameProvidedDataComponents.VOID_HOE_CORES,
                    new VoidHoeCores(false,false,false));
            // Because && binds tighter than ||, this is an OR of three per-core tests. Example:
            // base (storm true, radiance false, fertilizer false) with addition (true, true,
            // false) matches through radiance, while the same base with addition (true, false,
            // false) adds nothing and fails.
            return (!baseCores.storm() && additionCores.storm()) || (!baseCores.radiance() && additionCores.radiance() || (!baseCores.fertilizer() && additionCores.fertilizer()));
        }
        return false;
    }

    public boolean isIncomplete() {
        // True when any of the stored ingredients matches no items at all.
        return (Stream.of(this.template, this.base, this.addition)).anyMatch(Ingredient::hasNoItems);
    }

    @ParametersAreNonnullByDefault
    @Nonnull
    @Override
    public ItemStack assemble(SmithingRecipeInput smithingRecipeInput, HolderLookup.Provider provider) {
        ItemStack base = smithingRecipeInput.base();
        ItemStack addition = smithingRecipeInput.addition();
        ItemStack result = new ItemStack(NoNameProvidedTools.VOID_HOE.get());
        // Copying every base component first keeps the base hoe's other data; the core component
        // copied along with it is then replaced, so this step must come before the set call.
        result.applyComponents(base.getComponents());
        // Each flag is the OR of base and addition, with a missing component read as all false.
        // Example: base (true, false, false) plus addition (false, true, false) gives (true, true,
        // false).
        result.set(NoNameProvidedDataComponents.VOID_HOE_CORES, new VoidHoeCores(
                base.getOrDefault(NoNameProvidedDataComponents.VOID_HOE_CORES,
                        new VoidHoeCores(false,false,false)).storm() || addition.getOrDefault(NoNameProvidedDataComponents.VOID_HOE_CORES,
                        new VoidHoeCores(false,false,false)).storm(),
                base.getOrDefault(NoNameProvidedDataComponents.VOID_HOE_CORES,
                        new VoidHoeCores(false,false,false)).radiance() || addition.getOrDefault(NoNameProvidedDataComponents.VOID_HOE_CORES,
                        new VoidHoeCores(false,false,false)).radiance(),
                base.getOrDefault(NoNameProvidedDataComponents.VOID_HOE_CORES,
                        new VoidHoeCores(false,false,false)).fertilizer() || addition.getOrDefault(NoNameProvidedDataComponents.VOID_HOE_CORES,
                        new VoidHoeCores(false,false,false)).fertilizer()
        ));
        return result;
    }

    @ParametersAreNonnullByDefault
    @Nonnull
    @Override
    public ItemStack getResultItem(HolderLookup.Provider provider) {
        ItemStack result = new ItemStack(NoNameProvidedTools.VOID_HOE.get());
        // Builds a sample result from the first item each stored ingredient lists rather than from
        // real input, following the same copy-then-merge steps as assemble.
        result.applyComponents(base.getItems()[0].getComponents());
        result.set(NoNameProvidedDataComponents.VOID_HOE_CORES, new VoidHoeCores(
                (base.getItems()[0].getOrDefault(NoNameProvidedDataComponents.VOID_HOE_CORES,
                        new VoidHoeCores(false,false,false)).storm()) || (addition.getItems()[0].getOrDefault(NoNameProvidedDataComponents.VOID_HOE_CORES,
                        new VoidHoeCores(false,false,false)).storm()),
                (base.getItems()[0].getOrDefault(NoNameProvidedDataComponents.VOID_HOE_CORES,
                        new VoidHoeCores(false,false,false)).radiance() || addition.getItems()[0].getOrDefault(NoNameProvidedDataComponents.VOID_HOE_CORES,
                        new VoidHoeCores(false,false,false)).radiance()),
                (base.getItems()[0].getOrDefault(NoNameProvidedDataComponents.VOID_HOE_CORES,
                        new VoidHoeCores(false,false,false)).fertilizer() || addition.getItems()[0].getOrDefault(NoNameProvidedDataComponents.VOID_HOE_CORES,
                        new VoidHoeCores(false,false,false)).fertilizer())
        ));
        return result;
    }

    public Ingredient getTemplate() {
        return this.template;
    }

    public Ingredient getBase() {
        return this.base;
    }

    public Ingredient getAddition() {
        return this.addition;
    }

    @Nonnull
    @Override
    public RecipeSerializer<?> getSerializer() {
        // Each call resolves the registered serializer through get() rather than holding it in a
        // field.
        return NoNameProvidedRecipeSerializers.VOID_HOE_CORE_SERIALIZER.get();
    }
}
