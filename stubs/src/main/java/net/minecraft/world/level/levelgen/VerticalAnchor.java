// Plain stand-in for Minecraft's VerticalAnchor.
package net.minecraft.world.level.levelgen;

/**
 * Lacks Minecraft's resolveY, so anchors never become heights.
 */
public interface VerticalAnchor {
    VerticalAnchor BOTTOM = aboveBottom(0), TOP = belowTop(0);

    static VerticalAnchor absolute(int y) { return new Absolute(y); }
    static VerticalAnchor aboveBottom(int offset) { return new AboveBottom(offset); }
    static VerticalAnchor belowTop(int offset) { return new BelowTop(offset); }

    record Absolute(int absolute) implements VerticalAnchor {}
    record AboveBottom(int aboveBottom) implements VerticalAnchor {}
    record BelowTop(int belowTop) implements VerticalAnchor {}
}
