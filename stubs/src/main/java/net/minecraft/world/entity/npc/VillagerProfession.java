// Plain stand-in for Minecraft's VillagerProfession, registered on class load.
package net.minecraft.world.entity.npc;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

/**
 * Only the name is kept; the vanilla record also holds job sites and a work sound.
 */
public record VillagerProfession(String name) {
    public static final VillagerProfession FARMER = Registry.register(BuiltInRegistries.VILLAGER_PROFESSION, "farmer", new VillagerProfession("farmer"));
    public static final VillagerProfession LIBRARIAN = Registry.register(BuiltInRegistries.VILLAGER_PROFESSION, "librarian", new VillagerProfession("librarian"));
}
