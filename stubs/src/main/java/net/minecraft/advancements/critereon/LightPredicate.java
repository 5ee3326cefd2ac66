// Plain stand-in for Minecraft's LightPredicate.
package net.minecraft.advancements.critereon;

public record LightPredicate() {
}
