// Plain stand-in for NeoForge's PacketDistributor: a payload to the server is encoded, decoded and handled for the joined player.
package net.neoforged.neoforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    /** The reasons a handler gave when it disconnected the player. */
    public static final List<Component> disconnectReasons = new ArrayList<>();

    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        handleOnServer(payload);
        for (CustomPacketPayload more : payloads) {
            handleOnServer(more);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void handleOnServer(T payload) {
        // Unlike NeoForge, which sends over the connection, this handles the payload at once on
        // this thread and throws if unregistered.
        var registered = (PayloadRegistrar.Registered<T>) PayloadRegistrar.TO_SERVER.get(payload.type().id());
        if (registered == null) {
            throw new IllegalStateException("No server handler registered for payload " + payload.type().id());
        }
        Player player = StandInLauncher.player();
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(player.level().registryAccess());
        registered.codec().encode(buf, payload);
        registered.handler().handle(registered.codec().decode(buf), new Context(player));
    }

    private record Context(Player player) implements IPayloadContext {
        @Override
        public CompletableFuture<Void> enqueueWork(Runnable task) {
            // Runs the task at once on this thread, not queued.
            return CompletableFuture.runAsync(task, Runnable::run);
        }

        @Override
        public void disconnect(Component reason) {
            disconnectReasons.add(reason);
        }
    }
}
