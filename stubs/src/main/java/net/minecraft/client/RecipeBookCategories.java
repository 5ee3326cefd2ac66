// Plain stand-in for Minecraft's RecipeBookCategories: the category this mod uses.
package net.minecraft.client;

public enum RecipeBookCategories { UNKNOWN }
