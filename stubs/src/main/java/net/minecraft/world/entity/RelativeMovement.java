// Plain stand-in for Minecraft's RelativeMovement.
package net.minecraft.world.entity;

public enum RelativeMovement { X, Y, Z, Y_ROT, X_ROT }
