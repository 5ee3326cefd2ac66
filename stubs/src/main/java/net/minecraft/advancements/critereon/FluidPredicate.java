// Plain stand-in for Minecraft's FluidPredicate.
package net.minecraft.advancements.critereon;

public record FluidPredicate() {
}
