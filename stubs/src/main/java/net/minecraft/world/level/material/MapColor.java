// Plain stand-in for Minecraft's MapColor.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor NONE = new MapColor(0), PLANT = new MapColor(0x007C00), WATER = new MapColor(0x4040FF),
            GOLD = new MapColor(0xFAEE4D), COLOR_GREEN = new MapColor(0x667F33),
            COLOR_RED = new MapColor(0x993333), TERRACOTTA_WHITE = new MapColor(0xD1B1A1);
    /**
     * No palette id here; Minecraft's colors also carry one.
     */
    public final int col;

    public MapColor(int col) { this.col = col; }
}
