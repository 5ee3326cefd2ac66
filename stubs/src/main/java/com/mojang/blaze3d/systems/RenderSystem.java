// Plain stand-in for Blaze3D's RenderSystem: nothing is drawn.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    private RenderSystem() {}
    public static void enableBlend() {}
    public static void disableBlend() {}
    public static void depthMask(boolean flag) {}
    public static void setShaderTexture(int unit, net.minecraft.resources.ResourceLocation texture) {}
}
