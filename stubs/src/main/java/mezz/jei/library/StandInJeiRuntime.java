// The stand-in's JEI runtime: calls the plugins' register methods in JEI's order and keeps what each call received.
package mezz.jei.library;

import java.util.*;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.recipe.category.extensions.vanilla.smithing.IExtendableSmithingRecipeCategory;
import mezz.jei.api.recipe.category.extensions.vanilla.smithing.ISmithingCategoryExtension;
import mezz.jei.api.registration.*;
import mezz.jei.api.runtime.IIngredientManager;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.level.ItemLike;

public class StandInJeiRuntime implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration,
        IGuiHandlerRegistration, IRecipeTransferRegistration, IVanillaCategoryExtensionRegistration,
        IIngredientAliasRegistration, IJeiHelpers, IGuiHelper, IIngredientManager, IExtendableSmithingRecipeCategory {
    public record ItemStackDrawable(ItemStack stack) implements IDrawable {}

    public record ClickArea(Class<?> screenClass, int x, int y, int width, int height, List<RecipeType<?>> recipeTypes) {}

    public record TransferHandler(Class<?> menuClass, MenuType<?> menuType, RecipeType<?> recipeType,
            int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {}
    public record Info(ItemStack stack, List<Component> lines) {}
    public record Alias(IIngredientType<?> type, Object ingredient, String alias) {}

    /** A recipe layout: the slots a category's setRecipe added, in order. */
    public record Layout(List<Slot> slots) implements IRecipeLayoutBuilder {
        public Slot addSlot(RecipeIngredientRole role, int x, int y) {
            Slot slot = new Slot(role, x, y, new ArrayList<>());
            slots.add(slot);
            return slot;
        }
    }

    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> items) implements IRecipeSlotBuilder {
        public Slot addIngredients(Ingredient ingredient) {
            items.addAll(List.of(ingredient.getItems()));
            return this;
        }

        public Slot addItemStack(ItemStack itemStack) {
            items.add(itemStack);
            return this;
        }

        /**
         * Asking for the standard slot background does nothing here and nothing is drawn, unlike
         * JEI, which gives the slot its standard background.
         */
        public Slot setStandardSlotBackground() { return this; }
    }

    private static StandInJeiRuntime last;
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
    public final List<ClickArea> clickAreas = new ArrayList<>();
    public final List<TransferHandler> transferHandlers = new ArrayList<>();
    public final List<Object> hiddenIngredients = new ArrayList<>();
    public final List<Info> infoPages = new ArrayList<>();
    public final List<Alias> aliases = new ArrayList<>();
    public final Map<Class<?>, ISmithingCategoryExtension<?>> smithingExtensions = new LinkedHashMap<>();

    public static StandInJeiRuntime load(List<IModPlugin> plugins) {
        StandInJeiRuntime r = new StandInJeiRuntime();
        plugins.forEach(p -> p.registerIngredientAliases(r));
        plugins.forEach(p -> p.registerCategories(r));
        plugins.forEach(p -> p.registerVanillaCategoryExtensions(r));
        plugins.forEach(p -> p.registerRecipes(r));
        plugins.forEach(p -> p.registerRecipeTransferHandlers(r));
        plugins.forEach(p -> p.registerRecipeCatalysts(r));
        plugins.forEach(p -> p.registerGuiHandlers(r));
        return last = r;
    }

    public static StandInJeiRuntime get() { return last; }

    /** Lays out one recipe of a category, as JEI does before showing it. */
    public <T> Layout layOut(IRecipeCategory<T> category, T recipe) {
        Layout layout = new Layout(new ArrayList<>());
        // The recipe is laid out with an empty focus group, so a category sees no focus, unlike
        // JEI, which passes the focuses the player is browsing.
        category.setRecipe(layout, recipe, new IFocusGroup() {});
        return layout;
    }

    /**
     * The helpers, GUI helper, ingredient manager and smithing category are all this one object,
     * so whatever a plugin passes to any of them lands in these lists.
     */
    public IJeiHelpers getJeiHelpers() { return this; }
    public IGuiHelper getGuiHelper() { return this; }
    public IIngredientManager getIngredientManager() { return this; }
    public IExtendableSmithingRecipeCategory getSmithingCategory() { return this; }
    public IDrawable createDrawableItemStack(ItemStack stack) { return new ItemStackDrawable(stack); }
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) { categories.addAll(List.of(recipeCategories)); }

    public <T> void addRecipes(RecipeType<T> recipeType, List<T> list) { recipes.computeIfAbsent(recipeType, t -> new ArrayList<>()).addAll(list); }

    public void addIngredientInfo(ItemLike itemLike, Component... descriptionComponents) {
        infoPages.add(new Info(new ItemStack(itemLike), List.of(descriptionComponents)));
    }

    public void addRecipeCatalyst(ItemLike itemLike, RecipeType<?>... recipeTypes) {
        for (RecipeType<?> type : recipeTypes) catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(new ItemStack(itemLike));
    }

    public <C extends AbstractContainerMenu, T extends net.minecraft.client.gui.screens.inventory.AbstractContainerScreen<C>> void addRecipeClickArea(
            Class<? extends T> guiContainerClass, int xPos, int yPos, int width, int height, RecipeType<?>... recipeTypes) {
        clickAreas.add(new ClickArea(guiContainerClass, xPos, yPos, width, height, List.of(recipeTypes)));
    }

    public <C extends AbstractContainerMenu, R> void addRecipeTransferHandler(Class<? extends C> containerClass, MenuType<C> menuType,
            RecipeType<R> recipeType, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
        transferHandlers.add(new TransferHandler(containerClass, menuType, recipeType, recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount));
    }

    public <R extends SmithingRecipe> void addExtension(Class<? extends R> recipeClass, ISmithingCategoryExtension<R> extension) {
        smithingExtensions.put(recipeClass, extension);
    }

    public <I> void addAlias(IIngredientType<I> type, I ingredient, String alias) { aliases.add(new Alias(type, ingredient, alias)); }

    /**
     * The ingredient type is ignored and every removed ingredient goes into one flat list, unlike
     * JEI, which removes them from that type's registered ingredients.
     */
    public <V> void removeIngredientsAtRuntime(IIngredientType<V> ingredientType, Collection<V> ingredients) { hiddenIngredients.addAll(ingredients); }
}
