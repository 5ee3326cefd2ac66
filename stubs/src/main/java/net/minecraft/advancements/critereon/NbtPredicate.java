// Plain stand-in for Minecraft's NbtPredicate.
package net.minecraft.advancements.critereon;

public record NbtPredicate() {
}
