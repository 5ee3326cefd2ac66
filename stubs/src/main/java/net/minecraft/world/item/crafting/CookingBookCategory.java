// Plain stand-in for Minecraft's CookingBookCategory.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import java.util.*;

public enum CookingBookCategory {
    FOOD, BLOCKS, MISC;

    /**
     * An unknown name throws from valueOf here, while the game's codec returns an error result
     * instead.
     */
    public static final Codec<CookingBookCategory> CODEC = Codec.STRING.xmap(s -> valueOf(s.toUpperCase(Locale.ROOT)), c -> c.name().toLowerCase(Locale.ROOT));
}
