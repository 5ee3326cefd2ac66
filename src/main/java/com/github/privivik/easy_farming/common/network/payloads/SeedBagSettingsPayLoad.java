package com.github.privivik.easy_farming.common.network.payloads;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

// Seed bag settings packet
// 2 settings, pickup mode (bool), plant mode (int)
public record SeedBagSettingsPayLoad(boolean autoPickup, int plantMode) implements CustomPacketPayload {


    // A type for the packet, you should have one instance per packet type.
    // Stored in a constant because we need it in a few places.
    public static final Type<SeedBagSettingsPayLoad> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "seed_bag_settings"));

    // Each pair of elements defines the stream codec of the element to encode/decode and the getter for the element to encode
    // 'autoPickup' will be encoded and decoded as a boolean
    // 'plantMode' will be encoded and decoded as an integer
    // The final parameter takes in the previous parameters in the order they are provided to construct the payload object
    public static final StreamCodec<ByteBuf, SeedBagSettingsPayLoad> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.BOOL, SeedBagSettingsPayLoad::autoPickup,
            ByteBufCodecs.INT, SeedBagSettingsPayLoad::plantMode,
            SeedBagSettingsPayLoad::new
    );

    // This method is required by all payload interfaces; it must return the `Type` we defined above.
    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        // Both sides look the payload up by the id "nnp_easy_farming:seed_bag_settings".
        // STREAM_CODEC writes autoPickup as one byte and then plantMode as a fixed four byte int,
        // and it decodes them in that same order. The record and the codec must keep that order.
        return TYPE;
    }

}
