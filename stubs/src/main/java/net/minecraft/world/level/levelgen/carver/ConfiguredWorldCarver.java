// Plain stand-in for Minecraft's ConfiguredWorldCarver.
package net.minecraft.world.level.levelgen.carver;

public record ConfiguredWorldCarver<WC>(WC config) {
}
