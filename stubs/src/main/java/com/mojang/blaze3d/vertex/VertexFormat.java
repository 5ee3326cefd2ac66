// Plain stand-in for Blaze3D's VertexFormat: a name only.
package com.mojang.blaze3d.vertex;

public record VertexFormat(String name) {
    public enum Mode { QUADS }
}
