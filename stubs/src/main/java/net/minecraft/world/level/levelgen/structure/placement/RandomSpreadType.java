// Plain stand-in for Minecraft's RandomSpreadType.
package net.minecraft.world.level.levelgen.structure.placement;

public enum RandomSpreadType { LINEAR }
