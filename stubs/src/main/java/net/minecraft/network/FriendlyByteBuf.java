// Plain stand-in for Minecraft's FriendlyByteBuf: a real Netty heap buffer.
package net.minecraft.network;

import io.netty.buffer.*;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf extends UnpooledHeapByteBuf {
    public FriendlyByteBuf() { super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE); }
    /**
     * Plain ints, where Minecraft writes one long per position and VarInt ordinals.
     */
    public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }

    public FriendlyByteBuf writeBlockPos(BlockPos pos) {
        writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ());
        return this;
    }

    public <T extends Enum<T>> T readEnum(Class<T> enumClass) { return enumClass.getEnumConstants()[readInt()]; }

    public FriendlyByteBuf writeEnum(Enum<?> value) {
        writeInt(value.ordinal());
        return this;
    }
}
