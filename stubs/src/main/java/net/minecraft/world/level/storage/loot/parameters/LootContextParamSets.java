// Plain stand-in for Minecraft's LootContextParamSets.
package net.minecraft.world.level.storage.loot.parameters;

/**
 * Names only; Minecraft's sets also list required and allowed parameters.
 */
public class LootContextParamSets {
    public static final LootContextParamSet CHEST = new LootContextParamSet("minecraft:chest");
    public static final LootContextParamSet ENTITY = new LootContextParamSet("minecraft:entity");
    public static final LootContextParamSet BLOCK = new LootContextParamSet("minecraft:block");
    public static final LootContextParamSet ADVANCEMENT_REWARD = new LootContextParamSet("minecraft:advancement_reward");
}
