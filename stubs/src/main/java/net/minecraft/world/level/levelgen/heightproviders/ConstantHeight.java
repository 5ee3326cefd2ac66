// Plain stand-in for Minecraft's ConstantHeight.
package net.minecraft.world.level.levelgen.heightproviders;

import net.minecraft.world.level.levelgen.VerticalAnchor;

/**
 * Holds the anchor only; Minecraft's version also samples heights from it.
 */
public record ConstantHeight(VerticalAnchor value) implements HeightProvider {
    public static ConstantHeight of(VerticalAnchor value) { return new ConstantHeight(value); }
}
