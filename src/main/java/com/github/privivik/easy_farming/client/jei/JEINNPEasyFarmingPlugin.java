/*
 * Connects the mod to JEI. It adds a grinding category for the custom grindstone recipes and
 * extends the vanilla smithing category for the void hoe core recipe. It also feeds in recipes,
 * info pages and search aliases. JEI calls each register method itself. The grinding category's
 * TYPE links the category, its recipes, the grindstone catalyst, the click area on the grindstone
 * screen and the transfer handler. registerRecipes reads recipes through the client level, so it
 * relies on a level being present when JEI registers recipes.
 */
package com.github.privivik.easy_farming.client.jei;

import com.github.privivik.easy_farming.client.jei.categories.GrindingRecipeCategory;
import com.github.privivik.easy_farming.client.jei.categories.VoidHoeCoreSmithingRecipeCategory;
import com.github.privivik.easy_farming.client.jei.recipe_makers.SaltFoodRecipeMaker;
import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;
import com.github.privivik.easy_farming.common.items.blocks.registries.NoNameProvidedBlockItems;
import com.github.privivik.easy_farming.common.items.registries.NoNameProvidedItems;
import com.github.privivik.easy_farming.common.items.tools.registries.NoNameProvidedTools;
import com.github.privivik.easy_farming.common.special_recipes.VoidHoeCoreSmithingRecipe;
import com.github.privivik.easy_farming.common.special_recipes.types.registries.NoNameProvidedRecipeTypes;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.ParametersAreNonnullByDefault;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.category.extensions.vanilla.smithing.IExtendableSmithingRecipeCategory;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IIngredientAliasRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;
import mezz.jei.api.registration.IVanillaCategoryExtensionRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.GrindstoneScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.GrindstoneMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;

import org.jetbrains.annotations.NotNull;

/**
 * The JeiPlugin annotation is how JEI finds and creates this class.
 */
@JeiPlugin
public class JEINNPEasyFarmingPlugin implements IModPlugin {

    @Override
    public @NotNull ResourceLocation getPluginUid() {
        // Namespaced id JEI uses to identify this plugin, in the same namespace as the category
        // and texture ids.
        return ResourceLocation.fromNamespaceAndPath("nnp_easy_farming","jei_plugin");
    }

    @Override
    @ParametersAreNonnullByDefault
    public void registerCategories(IRecipeCategoryRegistration registration) {
        IModPlugin.super.registerCategories(registration);
        IJeiHelpers helpers = registration.getJeiHelpers();
        // The only new category this plugin adds; the category keeps the helpers to build its
        // icon.
        registration.addRecipeCategories(new GrindingRecipeCategory(helpers));
    }

    @Override
    public void registerVanillaCategoryExtensions(IVanillaCategoryExtensionRegistration registration) {
        IExtendableSmithingRecipeCategory smithingCategory = registration.getSmithingCategory();
        // Recipes of the VoidHoeCoreSmithingRecipe class are laid out by this extension inside
        // JEI's existing smithing category rather than in a category of their own.
        smithingCategory.addExtension(VoidHoeCoreSmithingRecipe.class, new VoidHoeCoreSmithingRecipeCategory());
    }
    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        IJeiHelpers jeiHelpers = registration.getJeiHelpers();

        // Recipes come from the manager held by the client's current level, not from a server-side
        // recipe list.
        RecipeManager recipes = Minecraft.getInstance().level.getRecipeManager();
        // Removes the menu block's item stack from JEI's ingredient list, so it does not show up
        // when browsing.
        registration.getIngredientManager().removeIngredientsAtRuntime(VanillaTypes.ITEM_STACK, List.of(new ItemStack(NoNameProvidedBlocks.MENU_BLOCK.get())));

        // Each RecipeHolder is unwrapped to its value, because the grinding category is typed on
        // GrindstoneRecipe itself and not on the holder.
        registration.addRecipes(GrindingRecipeCategory.TYPE, (recipes.getAllRecipesFor(NoNameProvidedRecipeTypes.GRINDSTONE_RECIPE.get()).stream().map(RecipeHolder::value).collect(Collectors.toList())));
        // Salt food crafting recipes are built in code by the recipe maker, not read from the
        // recipe manager, and go into the vanilla crafting category.
        registration.addRecipes(RecipeTypes.CRAFTING, SaltFoodRecipeMaker.createRecipes(jeiHelpers));
        // The info text is a literal English component, not a translation key, so it appears the
        // same in every language.
        registration.addIngredientInfo(NoNameProvidedTools.REINFORCED_HOE, Component.literal("A physically sturdy, but essentially mundane, hoe."));
        registration.addIngredientInfo(NoNameProvidedTools.VOID_HOE, Component.literal("Throw a reinforced hoe into the void to drain its essence, making room for something better."));
        registration.addIngredientInfo(NoNameProvidedItems.CORE_UPGRADE_TEMPLATE.get(), Component.literal("Rare loot from lucky ore blocks."));
        registration.addIngredientInfo(NoNameProvidedItems.SEMIPERMEABLE_MEMBRANE.get(), Component.literal("Right click on farmland."));
        registration.addIngredientInfo(NoNameProvidedItems.GOLD_DUST.get(), Component.literal("Try sprinkling some on crop blocks?"));
    }




    @Override
    @ParametersAreNonnullByDefault
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        IModPlugin.super.registerRecipeCatalysts(registration);
        // Lists the vanilla grindstone as the block that performs grinding recipes, linking it to
        // the category by TYPE.
        registration.addRecipeCatalyst(Items.GRINDSTONE, GrindingRecipeCategory.TYPE);
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        // Clicking the 23 by 16 area at x 94, y 33 of the vanilla grindstone screen opens the
        // grinding category.
        registration.addRecipeClickArea(GrindstoneScreen.class, 94, 33, 23, 16, GrindingRecipeCategory.TYPE);
    }

    @Override
    @ParametersAreNonnullByDefault
    public void registerRecipeTransferHandlers(IRecipeTransferRegistration registration) {
        // Lets JEI fill a grindstone menu from a grinding recipe. The recipe uses 1 slot starting
        // at index 0, and ingredients are taken from the 36 slots starting at index 3.
        registration.addRecipeTransferHandler(GrindstoneMenu.class, MenuType.GRINDSTONE, GrindingRecipeCategory.TYPE, 0, 1, 3, 36);
    }

    @Override
    @ParametersAreNonnullByDefault
    public void registerIngredientAliases(IIngredientAliasRegistration registration) {
        // An alias adds an extra search term for a stack. One stack can take several aliases, as
        // the cane fertilizer and the brine bucket do here.
        registration.addAlias(VanillaTypes.ITEM_STACK, new ItemStack(NoNameProvidedItems.CANE_FERTILIZER.get()), "Cactus Fertilizer");
        registration.addAlias(VanillaTypes.ITEM_STACK, new ItemStack(NoNameProvidedItems.CANE_FERTILIZER.get()), "Sugar Cane Fertilizer");
        registration.addAlias(VanillaTypes.ITEM_STACK, new ItemStack(NoNameProvidedItems.BOTTOMLESS_BUCKET.get()), "Water Bucket With Sponge");
        registration.addAlias(VanillaTypes.ITEM_STACK, new ItemStack(NoNameProvidedItems.PLOUGH.get()), "Plow");
        registration.addAlias(VanillaTypes.ITEM_STACK, new ItemStack(NoNameProvidedItems.SUPER_SATURATED_BRINE_BUCKET.get()), "Salty Water Bucket");
        registration.addAlias(VanillaTypes.ITEM_STACK, new ItemStack(NoNameProvidedItems.SUPER_SATURATED_BRINE_BUCKET.get()), "Saltwater Bucket");
        registration.addAlias(VanillaTypes.ITEM_STACK, new ItemStack(NoNameProvidedItems.PEARLESCENT_APPLE.get()), "Farming Dimension Teleporter");
        registration.addAlias(VanillaTypes.ITEM_STACK, new ItemStack(NoNameProvidedTools.STORM_HOE.get()), "Breeze Hoe");
        registration.addAlias(VanillaTypes.ITEM_STACK, new ItemStack(NoNameProvidedTools.RADIANT_HOE.get()), "Blaze Hoe");
        registration.addAlias(VanillaTypes.ITEM_STACK, new ItemStack(NoNameProvidedTools.FERTILIZER_HOE.get()), "Bonemeal Hoe");
        registration.addAlias(VanillaTypes.ITEM_STACK, new ItemStack(NoNameProvidedTools.VOID_HOE.get()), "Composite Hoe");
        registration.addAlias(VanillaTypes.ITEM_STACK, new ItemStack(NoNameProvidedBlockItems.OSMOTICALLY_INSULATED_FARMLAND_BLOCKITEM.get()), "Filtered Farmland");
    }
}
