// Plain stand-in for Minecraft's TextureAtlasSprite: the texture id of a sprite.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation id) {}
