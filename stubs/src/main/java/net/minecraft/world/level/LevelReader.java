// Plain stand-in for Minecraft's LevelReader.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.*;

public interface LevelReader extends BlockAndTintGetter {
    RegistryAccess registryAccess();
    int getHeight(Heightmap.Types type, int x, int z);
    int getMinBuildHeight();
    int getHeight();
    default int getMaxBuildHeight() { return getMinBuildHeight() + getHeight(); }
}
