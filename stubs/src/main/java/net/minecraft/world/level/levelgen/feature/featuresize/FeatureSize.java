// Plain stand-in for Minecraft's FeatureSize.
package net.minecraft.world.level.levelgen.feature.featuresize;

public interface FeatureSize {
}
