// Plain stand-in for Minecraft's ParticleRenderType: which sheet a particle is drawn from.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import net.minecraft.client.renderer.texture.TextureManager;

public interface ParticleRenderType {
    /**
     * The three sheets only begin a buffer; the game's also bind an atlas and set blending.
     */
    ParticleRenderType TERRAIN_SHEET = (tesselator, textures) -> tesselator.begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.PARTICLE);
    ParticleRenderType PARTICLE_SHEET_OPAQUE = TERRAIN_SHEET::begin;
    ParticleRenderType PARTICLE_SHEET_TRANSLUCENT = TERRAIN_SHEET::begin;

    BufferBuilder begin(Tesselator tesselator, TextureManager textureManager);

    default boolean isTranslucent() { return true; }
}
