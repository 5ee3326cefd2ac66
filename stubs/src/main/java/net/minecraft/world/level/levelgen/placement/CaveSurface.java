// Plain stand-in for Minecraft's CaveSurface.
package net.minecraft.world.level.levelgen.placement;

public enum CaveSurface { CEILING, FLOOR }
