// Plain stand-in for Minecraft's RecipeCategory.
package net.minecraft.data.recipes;

import java.util.*;

public enum RecipeCategory {
    TOOLS, MISC;

    public String getFolderName() { return name().toLowerCase(Locale.ROOT); }
}
