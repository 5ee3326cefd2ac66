// Plain stand-in for Minecraft's SoundType: named constants; no sounds are played.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType EMPTY = new SoundType(), STONE = new SoundType(), GRASS = new SoundType(), CROP = new SoundType(),
            AMETHYST = new SoundType(), CALCITE = new SoundType();
}
