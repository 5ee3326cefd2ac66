// Plain stand-in for Minecraft's ByteTag.
package net.minecraft.nbt;

public record ByteTag(byte getAsByte) implements Tag {
    public static ByteTag valueOf(byte value) { return new ByteTag(value); }
    public byte getId() { return TAG_BYTE; }
    public Tag copy() { return this; }
}
