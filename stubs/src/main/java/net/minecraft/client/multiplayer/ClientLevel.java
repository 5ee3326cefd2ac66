// Plain stand-in for Minecraft's ClientLevel: a client-side level whose blocks, biomes and recipes come from the server level of its dimension (as the game syncs them).
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
    private final ServerLevel serverLevel;

    public ClientLevel(ServerLevel serverLevel) {
        super(serverLevel.dimension(), serverLevel.registryAccess(), true);
        this.serverLevel = serverLevel;
    }

    @Override public Holder<Biome> getBiome(BlockPos pos) { return serverLevel.getBiome(pos); }
    @Override public RecipeManager getRecipeManager() { return serverLevel.getRecipeManager(); }
    @Override public BlockState getBlockState(BlockPos pos) { return serverLevel.getBlockState(pos); }
    @Override public BlockEntity getBlockEntity(BlockPos pos) { return serverLevel.getBlockEntity(pos); }

    /**
     * Hands every particle straight to the engine; the game's level goes through the level
     * renderer, which drops particles far from the camera or cut by the particles setting.
     */
    @Override
    public void addParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        Minecraft.getInstance().particleEngine.createParticle(options, x, y, z, xSpeed, ySpeed, zSpeed);
    }
}
