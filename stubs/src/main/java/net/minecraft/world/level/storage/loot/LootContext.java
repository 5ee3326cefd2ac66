// Plain stand-in for Minecraft's LootContext: loot is never rolled here.
package net.minecraft.world.level.storage.loot;

public class LootContext {
}
