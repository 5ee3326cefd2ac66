// Plain stand-in for Minecraft's client: the level, player and screen of a client joined to the stand-in's server, its particles, colours and models.
package net.minecraft.client;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import org.jetbrains.annotations.Nullable;

public class Minecraft {
    private static Minecraft instance;
    @Nullable public ClientLevel level;
    @Nullable public LocalPlayer player;
    @Nullable public Screen screen;
    public final ParticleEngine particleEngine = new ParticleEngine();
    private final BlockColors blockColors = new BlockColors();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final EntityModelSet entityModels = new EntityModelSet();

    public static synchronized Minecraft getInstance() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public BlockColors getBlockColors() { return blockColors; }
    public ItemRenderer getItemRenderer() { return itemRenderer; }
    public EntityModelSet getEntityModels() { return entityModels; }

    /** Shows a screen at the default window's GUI size (854x480 at scale 2), or none. */
    public void setScreen(@Nullable Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, 427, 240);
    }

    /** Joins as the given server player: the client level and player, and the sinks that bring the server's particles and menus here. */
    public void joinServer(MinecraftServer server, ServerPlayer serverPlayer) {
        level = new ClientLevel(server.getLevel(serverPlayer.level().dimension()));
        player = new LocalPlayer(level, serverPlayer);
        level.addFreshEntity(player);
        ServerLevel.particleSink = this::receiveParticles;
        ServerPlayer.menuSink = menu -> {
            // The server's inventory contents reach the client before the menu, as the game syncs them.
            Inventory from = serverPlayer.getInventory(), to = player.getInventory();
            for (int i = 0; i < from.getContainerSize(); i++) to.setItem(i, from.getItem(i).copy());
            to.selected = from.selected;
            MenuScreens.create(menu.type(), this, menu.containerId(), menu.title(), menu.data());
        };
    }

    /** Spawns sent particles as the client does: spread by a Gaussian over the distances, or one moving with them when count is 0. */
    private void receiveParticles(ServerLevel.SentParticles p) {
        if (level == null || p.level().dimension() != level.dimension()) return;
        if (p.count() == 0) {
            level.addParticle(p.options(), p.x(), p.y(), p.z(), p.speed() * p.xDist(), p.speed() * p.yDist(), p.speed() * p.zDist());
            return;
        }
        var random = level.random;
        for (int i = 0; i < p.count(); i++)
            level.addParticle(p.options(), p.x() + random.nextGaussian() * p.xDist(), p.y() + random.nextGaussian() * p.yDist(),
                    p.z() + random.nextGaussian() * p.zDist(), random.nextGaussian() * p.speed(), random.nextGaussian() * p.speed(), random.nextGaussian() * p.speed());
    }
}
