/*
 * Block item with no behaviour of its own; the constructor hands the block and properties straight
 * to BlockItem.
 */
package com.github.privivik.easy_farming.common.items.blocks;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class SproutingAppleBlockItem extends BlockItem {
    public SproutingAppleBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}
