// Plain stand-in for Minecraft's TextColor: an RGB text colour, parsed from a name or "#RRGGBB".
package net.minecraft.network.chat;

import com.mojang.serialization.DataResult;
import java.util.List;

public record TextColor(int getValue) {
    private static final List<String> NAMES = List.of("black", "dark_blue", "dark_green", "dark_aqua", "dark_red", "dark_purple", "gold", "gray",
            "dark_gray", "blue", "green", "aqua", "red", "light_purple", "yellow", "white");
    private static final int[] VALUES = {0x000000, 0x0000AA, 0x00AA00, 0x00AAAA, 0xAA0000, 0xAA00AA, 0xFFAA00, 0xAAAAAA,
            0x555555, 0x5555FF, 0x55FF55, 0x55FFFF, 0xFF5555, 0xFF55FF, 0xFFFF55, 0xFFFFFF};

    public static TextColor fromRgb(int color) { return new TextColor(color & 0xFFFFFF); }

    public static DataResult<TextColor> parseColor(String color) {
        int i = NAMES.indexOf(color);
        if (i >= 0) return DataResult.success(fromRgb(VALUES[i]));
        try {
            // Hex works without '#' and big values are masked; Minecraft needs '#' and rejects
            // out-of-range values.
            return DataResult.success(fromRgb(Integer.parseInt(color.replaceFirst("^#", ""), 16)));
        } catch (NumberFormatException e) {
            return DataResult.error(() -> "Invalid color: " + color);
        }
    }
}
