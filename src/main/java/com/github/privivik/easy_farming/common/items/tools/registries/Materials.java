/*
 * Defines the tool tiers the mod's hoes are built from; each SimpleTier bundles, in order, the
 * block tag it cannot get drops from, durability, mining speed, attack damage bonus,
 * enchantability and a lazily supplied repair ingredient.
 */
package com.github.privivik.easy_farming.common.items.tools.registries;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;
import net.neoforged.neoforge.common.Tags;

public class Materials {
    /**
     * Diamond harvest level with 777 uses and speed 10; breeze rods repair it.
     */
    public static final Tier BREEZE_TIER = new SimpleTier(
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 777, 10.0f,
            5.0f, 25, () -> Ingredient.of(Tags.Items.RODS_BREEZE)
    );

    /**
     * Iron level with only 200 uses, speed 1 and enchantability 5; anything tagged as fertilizer
     * repairs it.
     */
    public static final Tier FERTILIZER_TIER = new SimpleTier(
            BlockTags.INCORRECT_FOR_IRON_TOOL, 200, 1.0f, 1.0f,
            5, () -> Ingredient.of(Tags.Items.FERTILIZERS)
    );

    /**
     * Netherite level with the same 777 uses as the breeze tier but speed 9; blaze rods repair it.
     */
    public static final Tier BLAZE_TIER = new SimpleTier(
            BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 777, 9.0f,
            6.0f, 12, () -> Ingredient.of(Tags.Items.RODS_BLAZE)
    );

    // Very durable, iron harvest level
    public static final Tier REINFORCED_TIER = new SimpleTier(
            BlockTags.INCORRECT_FOR_IRON_TOOL, 100000, 1.0f, 3.0f,
            10, () -> Ingredient.of(Tags.Items.INGOTS)
    );

    // Fast and very durable, netherite harvest level
    public static final Tier VOID_TIER = new SimpleTier(
            BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 100000, 9.0f, 8.0f,
            25, () -> Ingredient.of(Tags.Items.GEMS_AMETHYST)
    );
}
