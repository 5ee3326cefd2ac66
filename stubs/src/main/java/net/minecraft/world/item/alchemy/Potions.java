// Plain stand-in for Minecraft's Potions, registered on class load.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;

public class Potions {
    /**
     * Only water and awkward are registered in this stub, while the game's Potions registers many
     * more.
     */
    public static final Holder<Potion> WATER = register("water"), AWKWARD = register("awkward");

    private static Holder<Potion> register(String name) {
        return BuiltInRegistries.POTION.wrapAsHolder(Registry.register(BuiltInRegistries.POTION, name, new Potion()));
    }
}
