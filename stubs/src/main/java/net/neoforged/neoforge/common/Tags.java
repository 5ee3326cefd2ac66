// Plain stand-in for NeoForge's Tags: the common ("c") tag keys this mod names.
package net.neoforged.neoforge.common;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public class Tags {
    private static <T> TagKey<T> c(ResourceKey<? extends Registry<T>> registry, String path) { return TagKey.create(registry, ResourceLocation.fromNamespaceAndPath("c", path)); }

    public static class Blocks {
        public static final TagKey<Block> ORES = c(Registries.BLOCK, "ores");
    }

    public static class Items {
        public static final TagKey<Item> BUCKETS_WATER = c(Registries.ITEM, "buckets/water");
        public static final TagKey<Item> DUSTS = c(Registries.ITEM, "dusts");
        public static final TagKey<Item> FERTILIZERS = c(Registries.ITEM, "fertilizers");
        public static final TagKey<Item> GEMS_AMETHYST = c(Registries.ITEM, "gems/amethyst");
        public static final TagKey<Item> INGOTS = c(Registries.ITEM, "ingots");
        public static final TagKey<Item> RODS_BLAZE = c(Registries.ITEM, "rods/blaze");
        public static final TagKey<Item> RODS_BREEZE = c(Registries.ITEM, "rods/breeze");
        public static final TagKey<Item> SEEDS = c(Registries.ITEM, "seeds");
    }

    public static class Fluids {
        public static final TagKey<Fluid> WATER = c(Registries.FLUID, "water");
    }
}
