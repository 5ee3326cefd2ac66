// Plain stand-in for Minecraft's ItemTags: the vanilla item tag keys this mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> HOES = create("hoes");
    public static final TagKey<Item> PLANKS = create("planks");
    public static final TagKey<Item> TRAPDOORS = create("trapdoors");
    public static final TagKey<Item> VILLAGER_PLANTABLE_SEEDS = create("villager_plantable_seeds");
    private static TagKey<Item> create(String name) { return TagKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(name)); }
}
