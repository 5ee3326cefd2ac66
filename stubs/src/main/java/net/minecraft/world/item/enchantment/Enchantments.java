// Plain stand-in for Minecraft's Enchantments: the keys the mod names, and their bootstrap.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;

/**
 * Registers only these three, each with just a name and max level, unlike Minecraft's full set
 * with costs and effects.
 */
public class Enchantments {
    public static final ResourceKey<Enchantment> EFFICIENCY = key("efficiency"), SILK_TOUCH = key("silk_touch"), FORTUNE = key("fortune");

    public static void bootstrap(BootstrapContext<Enchantment> context) {
        register(context, EFFICIENCY, 5);
        register(context, SILK_TOUCH, 1);
        register(context, FORTUNE, 3);
    }

    private static void register(BootstrapContext<Enchantment> context, ResourceKey<Enchantment> key, int maxLevel) {
        context.register(key, new Enchantment(Component.translatable("enchantment.minecraft." + key.location().getPath()), maxLevel));
    }

    private static ResourceKey<Enchantment> key(String name) { return ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name)); }
}
