// Plain stand-in for Minecraft's BakedModel: only its overrides and particle sprite.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.neoforged.neoforge.client.model.data.ModelData;

public interface BakedModel {
    ItemOverrides getOverrides();

    TextureAtlasSprite getParticleIcon();

    default TextureAtlasSprite getParticleIcon(ModelData data) { return getParticleIcon(); }
}
