// Plain stand-in for Minecraft's Screen: title, size and the widgets init adds.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
    protected final Component title;
    protected Minecraft minecraft;
    public int width, height;
    /** The widgets added by init, in order (public so a run can press them). */
    public final List<AbstractWidget> renderables = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }
    public Component getTitle() { return title; }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        renderables.clear();
        init();
    }

    protected void init() {}

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        renderables.add(widget);
        return widget;
    }

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}

    public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
    public void onClose() { minecraft.setScreen(null); }
}
