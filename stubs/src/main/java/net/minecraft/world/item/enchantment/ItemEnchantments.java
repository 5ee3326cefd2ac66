// Plain stand-in for Minecraft's ItemEnchantments component: levels by enchantment id.
package net.minecraft.world.item.enchantment;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

/**
 * Levels are keyed by enchantment id here, while Minecraft's component keys them by holder and
 * also carries a tooltip flag.
 */
public record ItemEnchantments(Map<ResourceLocation, Integer> levels) {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());
    public static final Codec<ItemEnchantments> CODEC = Codec.unboundedMap(ResourceLocation.CODEC, Codec.INT).xmap(ItemEnchantments::new, ItemEnchantments::levels);

    public int getLevel(Holder<Enchantment> enchantment) { return enchantment.unwrapKey().map(k -> levels.getOrDefault(k.location(), 0)).orElse(0); }
    public boolean isEmpty() { return levels.isEmpty(); }

    // Keeps the higher of the old and new level.
    public ItemEnchantments upgrade(Holder<Enchantment> enchantment, int level) {
        Map<ResourceLocation, Integer> m = new LinkedHashMap<>(levels);
        m.merge(enchantment.unwrapKey().orElseThrow().location(), level, Math::max);
        return new ItemEnchantments(m);
    }
}
