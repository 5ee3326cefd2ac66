// Plain stand-in for Minecraft's Style: colour and boldness of text.
package net.minecraft.network.chat;

public record Style(TextColor getColor, Boolean bold) {
    public static final Style EMPTY = new Style(null, null);

    public Style withColor(TextColor color) { return new Style(color, bold); }
    public Style withBold(Boolean bold) { return new Style(getColor, bold); }
    /** This style's set fields over the other's. */
    public Style applyTo(Style other) { return new Style(getColor != null ? getColor : other.getColor, bold != null ? bold : other.bold); }
}
