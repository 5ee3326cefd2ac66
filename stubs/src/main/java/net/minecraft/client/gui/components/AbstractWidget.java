// Plain stand-in for Minecraft's AbstractWidget: position, size, message and tooltip.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;
import org.jetbrains.annotations.Nullable;

/**
 * Unlike the game's widget, it neither draws nor takes input and has no active or visible flags.
 */
public abstract class AbstractWidget {
    private int x, y;
    protected int width, height;
    private Component message;
    @Nullable private Tooltip tooltip;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int getX() { return x; }
    public int getY() { return y; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; }
    @Nullable public Tooltip getTooltip() { return tooltip; }
    public void setTooltip(@Nullable Tooltip tooltip) { this.tooltip = tooltip; }}
