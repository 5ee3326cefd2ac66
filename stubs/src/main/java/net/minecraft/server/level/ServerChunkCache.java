// Plain stand-in for Minecraft's ServerChunkCache.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.*;

public class ServerChunkCache {
    private final ServerLevel level;

    public ServerChunkCache(ServerLevel level) { this.level = level; }

    /**
     * New chunk per call, coordinates ignored; Minecraft returns the chunk there.
     */
    public LevelChunk getChunk(int chunkX, int chunkZ, boolean load) { return new LevelChunk(level); }

    public ChunkGenerator getGenerator() { return level.stem.generator(); }
}
