// Plain stand-in for JEI's IModPlugin: the register calls this mod's plugin makes.
package mezz.jei.api;

import mezz.jei.api.registration.*;
import net.minecraft.resources.ResourceLocation;

/**
 * Has seven register hooks, while JEI's IModPlugin has more, such as registerItemSubtypes and
 * onRuntimeAvailable.
 */
public interface IModPlugin {
    ResourceLocation getPluginUid();

    default void registerIngredientAliases(IIngredientAliasRegistration registration) {}
    default void registerCategories(IRecipeCategoryRegistration registration) {}
    default void registerVanillaCategoryExtensions(IVanillaCategoryExtensionRegistration registration) {}
    default void registerRecipes(IRecipeRegistration registration) {}
    default void registerRecipeTransferHandlers(IRecipeTransferRegistration registration) {}
    default void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {}
    default void registerGuiHandlers(IGuiHandlerRegistration registration) {}
}
