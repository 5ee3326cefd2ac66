// Plain stand-in for Minecraft's ByteBufCodecs: stream codecs of plain values.
package net.minecraft.network.codec;

import com.google.gson.JsonParser;
import com.mojang.serialization.*;
import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);
    StreamCodec<ByteBuf, Integer> INT = StreamCodec.of(ByteBuf::writeInt, ByteBuf::readInt);
    /**
     * Int-length strings and, below, JSON values; Minecraft uses VarInt lengths and NBT.
     */
    StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of((b, s) -> b.writeInt(s.getBytes(StandardCharsets.UTF_8).length).writeCharSequence(s, StandardCharsets.UTF_8),
            b -> b.readCharSequence(b.readInt(), StandardCharsets.UTF_8).toString());

    /** The value as its JSON text. */
    static <T> StreamCodec<ByteBuf, T> fromCodec(Codec<T> codec) {
        return STRING_UTF8.map(s -> codec.parse(JsonOps.INSTANCE, JsonParser.parseString(s)).getOrThrow(), v -> codec.encodeStart(JsonOps.INSTANCE, v).getOrThrow().toString());
    }
}
