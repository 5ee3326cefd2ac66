// Plain stand-in for JEI's IIngredientAliasRegistration.
package mezz.jei.api.registration;

import mezz.jei.api.ingredients.IIngredientType;

public interface IIngredientAliasRegistration {
    <I> void addAlias(IIngredientType<I> type, I ingredient, String alias);
}
