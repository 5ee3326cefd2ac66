// Plain stand-in for Minecraft's TerrainAdjustment.
package net.minecraft.world.level.levelgen.structure;

public enum TerrainAdjustment { NONE, BURY, BEARD_THIN, BEARD_BOX }
