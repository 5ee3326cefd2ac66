// Plain stand-in for Minecraft's RenderType: a named render layer.
package net.minecraft.client.renderer;

public record RenderType(String name) {
    private static final RenderType TRANSLUCENT = new RenderType("translucent");

    public static RenderType translucent() { return TRANSLUCENT; }
    public static RenderType entityCutoutNoCull(net.minecraft.resources.ResourceLocation texture) { return new RenderType("entity_cutout_no_cull " + texture); }
}
