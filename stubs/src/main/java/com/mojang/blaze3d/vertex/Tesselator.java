// Plain stand-in for Blaze3D's Tesselator: hands out a buffer that draws nothing.
package com.mojang.blaze3d.vertex;

public class Tesselator {
    public BufferBuilder begin(VertexFormat.Mode mode, VertexFormat format) { return new BufferBuilder(); }
}
