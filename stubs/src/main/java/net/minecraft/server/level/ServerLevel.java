// Plain stand-in for Minecraft's ServerLevel: the server's level of one stem; keeps sent particles.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.dimension.*;

public class ServerLevel extends Level implements WorldGenLevel {
    public static Consumer<SentParticles> particleSink;
    public final List<SentParticles> sentParticles = new ArrayList<>();
    final LevelStem stem;
    private final MinecraftServer server;
    private final ServerChunkCache chunkSource = new ServerChunkCache(this);

    public record SentParticles(ServerLevel level, ParticleOptions options, double x, double y, double z, int count,
                                double xDist, double yDist, double zDist, double speed) {}

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, LevelStem stem) {
        super(dimension, server.registryAccess(), false);
        this.server = server;
        this.stem = stem;
    }

    @Override public MinecraftServer getServer() { return server; }
    @Override protected LevelStem stem() { return stem; }
    public ServerChunkCache getChunkSource() { return chunkSource; }
    /**
     * Fixed at 0, 64, 0; Minecraft reads the world's spawn from its level data.
     */
    public BlockPos getSharedSpawnPos() { return new BlockPos(0, 64, 0); }

    @Override
    public List<ServerPlayer> players() {
        return entities.stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList();
    }

    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count,
                                                         double xDist, double yDist, double zDist, double speed) {
        SentParticles sent = new SentParticles(this, type, x, y, z, count, xDist, yDist, zDist, speed);
        sentParticles.add(sent);
        if (particleSink != null) particleSink.accept(sent);
        // Counts every player; Minecraft counts only players near enough to be sent the particles.
        return players().size();
    }
}
