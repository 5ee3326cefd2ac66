// Plain stand-in for Minecraft's NoiseSettings.
package net.minecraft.world.level.levelgen;

public record NoiseSettings(int minY, int height, int noiseSizeHorizontal, int noiseSizeVertical) {
    public static NoiseSettings create(int minY, int height, int noiseSizeHorizontal, int noiseSizeVertical) {
        // Unchecked here, whereas Minecraft demands multiples of sixteen.
        return new NoiseSettings(minY, height, noiseSizeHorizontal, noiseSizeVertical);
    }
}
