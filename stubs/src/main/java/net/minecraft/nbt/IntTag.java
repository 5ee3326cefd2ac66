// Plain stand-in for Minecraft's IntTag.
package net.minecraft.nbt;

public record IntTag(int getAsInt) implements Tag {
    /**
     * Always a new tag, unlike the game's cache.
     */
    public static IntTag valueOf(int value) { return new IntTag(value); }
    public byte getId() { return TAG_INT; }
    public Tag copy() { return this; }
}
