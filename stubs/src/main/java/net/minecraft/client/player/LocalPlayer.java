// Plain stand-in for Minecraft's LocalPlayer: the client's own player, tied to the server player it plays as.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    private final ServerPlayer serverPlayer;

    public LocalPlayer(ClientLevel level, ServerPlayer serverPlayer) {
        super(level, serverPlayer.getName().getString());
        this.serverPlayer = serverPlayer;
        setPos(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ());
    }

    /** Closes the menu here and, as the game's close packet does, on the server. */
    @Override
    public void closeContainer() {
        super.closeContainer();
        serverPlayer.closeContainer();
    }
}
