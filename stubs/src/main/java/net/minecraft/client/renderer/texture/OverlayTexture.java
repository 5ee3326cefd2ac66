// Plain stand-in for Minecraft's OverlayTexture: the no-overlay value.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int NO_OVERLAY = 655360;
}
