// Plain stand-in for Minecraft's ApplyBonusCount.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.core.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.enchantment.*;

public class ApplyBonusCount {
    public static LootItemFunction.Builder addBonusBinomialDistributionCount(Holder<Enchantment> enchantment, float probability, int extraRounds) {
        return () -> () -> StandInJson.obj("function", "minecraft:apply_bonus", "enchantment", enchantment, "formula", "minecraft:binomial_with_bonus_count",
                "parameters", StandInJson.obj("extra", extraRounds, "probability", probability));
    }
}
