package com.github.privivik.easy_farming.common.datacomponents;

import net.minecraft.world.item.ItemStack;

/**
 * Pairs a slot number with an item stack, serialized by Codecs.
 */
public record SeedBagContents(
        Integer slot,
        ItemStack inventory
) {}
