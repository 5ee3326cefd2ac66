// Plain stand-in for Blaze3D's DefaultVertexFormat: the particle format by name.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    public static final VertexFormat PARTICLE = new VertexFormat("particle");
}
