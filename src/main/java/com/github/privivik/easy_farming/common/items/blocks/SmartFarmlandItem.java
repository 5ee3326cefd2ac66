/*
 * Item form of a block: the constructor hands the block and properties to BlockItem and adds no
 * behaviour of its own.
 */
package com.github.privivik.easy_farming.common.items.blocks;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class SmartFarmlandItem extends BlockItem {
    public SmartFarmlandItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}
