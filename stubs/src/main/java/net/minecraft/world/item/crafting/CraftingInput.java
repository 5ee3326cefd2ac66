// Plain stand-in for Minecraft's CraftingInput: trimmed, as the game's menus give it.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.item.*;

public class CraftingInput implements RecipeInput {
    private final int width, height;
    private final List<ItemStack> items = new ArrayList<>();

    private CraftingInput(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static CraftingInput of(int width, int height, List<ItemStack> items) {
        int minX = width, minY = height, maxX = -1, maxY = -1;
        for (int i = 0; i < width * height; i++) {
            if (items.get(i).isEmpty()) continue;
            minX = Math.min(minX, i % width);
            minY = Math.min(minY, i / width);
            maxX = Math.max(maxX, i % width);
            maxY = Math.max(maxY, i / width);
        }
        CraftingInput input = new CraftingInput(Math.max(0, maxX - minX + 1), Math.max(0, maxY - minY + 1));
        for (int y = minY; y <= maxY; y++) input.items.addAll(items.subList(minX + y * width, maxX + 1 + y * width));
        return input;
    }

    public int width() { return width; }

    public int height() { return height; }

    public List<ItemStack> items() { return items; }

    public ItemStack getItem(int x, int y) { return items.get(x + y * width); }

    public ItemStack getItem(int index) { return items.get(index); }

    public int size() { return items.size(); }
}
