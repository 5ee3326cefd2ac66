// Plain stand-in for Minecraft's GameEvent: registered events; none are sent.
package net.minecraft.world.level.gameevent;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public record GameEvent(int notificationRadius) {
    public static final Holder.Reference<GameEvent> ITEM_INTERACT_FINISH = register("item_interact_finish");

    private static Holder.Reference<GameEvent> register(String name) {
        ResourceKey<GameEvent> key = ResourceKey.create(Registries.GAME_EVENT, ResourceLocation.fromNamespaceAndPath("minecraft", name));
        Registry.register(BuiltInRegistries.GAME_EVENT, key, new GameEvent(16));
        return BuiltInRegistries.GAME_EVENT.getHolderOrThrow(key);
    }
}
