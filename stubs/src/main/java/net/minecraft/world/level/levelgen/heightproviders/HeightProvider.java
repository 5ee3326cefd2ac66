// Plain stand-in for Minecraft's HeightProvider.
package net.minecraft.world.level.levelgen.heightproviders;

public interface HeightProvider {}
