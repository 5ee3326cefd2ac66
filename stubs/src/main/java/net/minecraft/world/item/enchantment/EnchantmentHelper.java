// Plain stand-in for Minecraft's EnchantmentHelper: enchantment effects are not modelled.
package net.minecraft.world.item.enchantment;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int processBlockExperience(ServerLevel level, ItemStack tool, int experience) { return experience; }
}
