// Plain stand-in for Minecraft's Rarity.
package net.minecraft.world.item;

import com.mojang.serialization.Codec;
import net.minecraft.util.StringRepresentable;

/**
 * Carries no text colour, unlike Minecraft's Rarity, which gives each level one.
 */
public enum Rarity implements StringRepresentable {
    COMMON, UNCOMMON, RARE, EPIC;

    public static final Codec<Rarity> CODEC = StringRepresentable.fromEnum(Rarity::values);

    @Override public String getSerializedName() { return name().toLowerCase(); }
}
