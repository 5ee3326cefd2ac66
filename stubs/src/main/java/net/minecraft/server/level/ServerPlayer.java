// Plain stand-in for Minecraft's ServerPlayer: a named player of a server level, with its menus.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    // Set by a client that joined: it receives each menu this player opens.
    @Nullable public static Consumer<OpenedMenu> menuSink;
    public final MinecraftServer server;
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    @Nullable private BlockPos respawnPosition;
    private ResourceKey<Level> respawnDimension = Level.OVERWORLD;
    private int containerCounter;

    public record OpenedMenu(MenuType<?> type, int containerId, Component title, RegistryFriendlyByteBuf data) {}

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.server = server;
        BlockPos spawn = level.getSharedSpawnPos();
        setPos(spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5);
        level.addFreshEntity(this);
    }

    @Override public MinecraftServer getServer() { return server; }
    public ServerLevel serverLevel() { return (ServerLevel) level(); }
    @Nullable public BlockPos getRespawnPosition() { return respawnPosition; }
    public ResourceKey<Level> getRespawnDimension() { return respawnDimension; }

    /**
     * Angle, forced and sendMessage are ignored; Minecraft also stores angle and forced and may
     * send a chat message.
     */
    public void setRespawnPosition(ResourceKey<Level> dimension, @Nullable BlockPos pos, float angle, boolean forced, boolean sendMessage) {
        respawnDimension = dimension;
        respawnPosition = pos;
    }

    @Override public OptionalInt openMenu(@Nullable MenuProvider provider) { return openMenu(provider, buf -> {}); }

    // The provider builds the menu, kept as the open container; the extra data goes to the client with it.
    @Override
    public OptionalInt openMenu(@Nullable MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        AbstractContainerMenu menu = provider == null ? null : provider.createMenu(containerCounter = containerCounter % 100 + 1, getInventory(), this);
        if (menu == null) return OptionalInt.empty();
        // The previous menu is replaced without being closed, unlike Minecraft, which closes it
        // first.
        containerMenu = menu;
        RegistryFriendlyByteBuf data = new RegistryFriendlyByteBuf(server.registryAccess());
        extraDataWriter.accept(data);
        if (menuSink != null) menuSink.accept(new OpenedMenu(menu.getType(), menu.containerId, provider.getDisplayName(), data));
        return OptionalInt.of(menu.containerId);
    }
}
