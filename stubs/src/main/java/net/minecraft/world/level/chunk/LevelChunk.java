// Plain stand-in for Minecraft's LevelChunk.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.*;

public class LevelChunk {
    private final Level level;

    public LevelChunk(Level level) { this.level = level; }

    public Level getLevel() { return level; }
}
