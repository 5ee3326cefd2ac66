// Plain stand-in for JEI's IFocusGroup (no focuses here).
package mezz.jei.api.recipe;

public interface IFocusGroup {}
