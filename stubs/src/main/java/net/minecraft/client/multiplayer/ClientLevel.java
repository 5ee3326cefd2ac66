// Plain stand-in for Minecraft's ClientLevel: a client-side level whose biomes and recipes come from the server level of its dimension.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public class ClientLevel extends Level {
    private final ServerLevel serverLevel;

    public ClientLevel(ServerLevel serverLevel) {
        super(serverLevel.dimension(), serverLevel.registryAccess(), true);
        this.serverLevel = serverLevel;
    }

    @Override public Holder<Biome> getBiome(BlockPos pos) { return serverLevel.getBiome(pos); }
    @Override public RecipeManager getRecipeManager() { return serverLevel.getRecipeManager(); }

    @Override
    public void addParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        Minecraft.getInstance().particleEngine.createParticle(options, x, y, z, xSpeed, ySpeed, zSpeed);
    }
}
