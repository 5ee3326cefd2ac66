// Plain stand-in for Minecraft's TextureManager: nothing is loaded.
package net.minecraft.client.renderer.texture;

public class TextureManager {}
