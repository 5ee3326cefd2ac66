// Plain stand-in for JEI's IDrawable (drawing is not done here).
package mezz.jei.api.gui.drawable;

public interface IDrawable {}
