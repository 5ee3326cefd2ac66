// Plain stand-in for Minecraft's DamageType (a data-driven registry entry).
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {}
