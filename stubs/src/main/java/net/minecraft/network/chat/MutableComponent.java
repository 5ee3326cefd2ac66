// Plain stand-in for Minecraft's MutableComponent: a component that takes siblings and a style.
package net.minecraft.network.chat;

import java.util.*;

public class MutableComponent implements Component {
    private final ComponentContents contents;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    private MutableComponent(ComponentContents contents) { this.contents = contents; }
    public static MutableComponent create(ComponentContents contents) { return new MutableComponent(contents); }
    public ComponentContents getContents() { return contents; }
    public List<Component> getSiblings() { return siblings; }
    public MutableComponent setStyle(Style style) { this.style = style; return this; }
    public MutableComponent withColor(int color) { return setStyle(style.withColor(TextColor.fromRgb(color))); }
    public MutableComponent append(String text) { return append(Component.literal(text)); }
    public MutableComponent append(Component sibling) { siblings.add(sibling); return this; }
    @Override public boolean equals(Object o) { return o instanceof MutableComponent c && c.contents.equals(contents) && c.style.equals(style) && c.siblings.equals(siblings); }
    @Override public int hashCode() { return Objects.hash(contents, style, siblings); }
    /**
     * Gives the shown text, where Minecraft's toString gives a debug form of contents, style and
     * siblings.
     */
    @Override public String toString() { return getString(); }
}
