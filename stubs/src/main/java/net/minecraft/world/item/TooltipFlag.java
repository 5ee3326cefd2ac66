// Plain stand-in for Minecraft's TooltipFlag, with NeoForge's hasShiftDown.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = () -> false;

    boolean isAdvanced();

    default boolean hasShiftDown() { return false; }
}
