// Plain stand-in for Blaze3D's BufferBuilder: nothing is drawn.
package com.mojang.blaze3d.vertex;

public class BufferBuilder implements VertexConsumer {}
