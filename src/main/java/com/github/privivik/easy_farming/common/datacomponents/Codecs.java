/*
 * Defines, for each item data record, a codec for saving it and a stream codec for sending it over
 * the network. Each pair lists the record's fields in constructor order, and the registry class
 * hands the pairs to the component builders. The string field names are the keys written to saved
 * data, so changing one stops previously saved values from decoding.
 */
package com.github.privivik.easy_farming.common.datacomponents;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;

public class Codecs {
    public static final Codec<SeedBagContents> SEED_BAG_CONTENTS_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("slot").forGetter(SeedBagContents::slot),
            ItemStack.CODEC.fieldOf("inventory").forGetter(SeedBagContents::inventory)
    ).apply(instance, SeedBagContents::new));
    /**
     * Stream codec fields are written in the listed order with no names, so both sides must encode
     * and decode the same sequence.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SeedBagContents> SEED_BAG_CONTENTS_STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, SeedBagContents::slot,
            ItemStack.STREAM_CODEC, SeedBagContents::inventory, SeedBagContents::new
    );

    /**
     * One boolean under the key mode; the stream form writes just that boolean.
     */
    public static final Codec<BottomlessBucketMode> BOTTOMLESS_BUCKET_MODE_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.BOOL.fieldOf("mode").forGetter(BottomlessBucketMode::mode)
    ).apply(instance, BottomlessBucketMode::new));
    public static final StreamCodec<RegistryFriendlyByteBuf, BottomlessBucketMode> BOTTOMLESS_BUCKET_MODE_STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.BOOL, BottomlessBucketMode::mode, BottomlessBucketMode::new
    );

    public static final Codec<Salted> SALTED_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.BOOL.fieldOf("salted").forGetter(Salted::salted)
    ).apply(instance, Salted::new));
    public static final StreamCodec<RegistryFriendlyByteBuf, Salted> SALTED_STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.BOOL, Salted::salted, Salted::new
    );

    public static final Codec<VoidHoeCores> VOID_HOE_CORES_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.BOOL.fieldOf("storm").forGetter(VoidHoeCores::storm),
            Codec.BOOL.fieldOf("radiance").forGetter(VoidHoeCores::radiance),
            Codec.BOOL.fieldOf("fertilizer").forGetter(VoidHoeCores::fertilizer)
    ).apply(instance, VoidHoeCores::new));
    /**
     * These stream codecs take a plain ByteBuf because booleans and ints need no registry access,
     * unlike the ItemStack in the seed bag contents codec.
     */
    public static final StreamCodec<ByteBuf, VoidHoeCores> VOID_HOE_CORES_STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.BOOL, VoidHoeCores::storm,
            ByteBufCodecs.BOOL, VoidHoeCores::radiance,
            ByteBufCodecs.BOOL, VoidHoeCores::fertilizer,
            VoidHoeCores::new
    );
    /**
     * plantMode is saved as a bare integer; any integer value decodes without a range check here.
     */
    public static final Codec<SeedBagMode> SEED_BAG_MODE_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.BOOL.fieldOf("autoPickup").forGetter(SeedBagMode::autoPickup),
            Codec.INT.fieldOf("plantMode").forGetter(SeedBagMode::plantMode)
    ).apply(instance, SeedBagMode::new));
    public static final StreamCodec<ByteBuf, SeedBagMode> SEED_BAG_MODE_STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.BOOL, SeedBagMode::autoPickup,
            ByteBufCodecs.INT, SeedBagMode::plantMode,
            SeedBagMode::new
    );
}
