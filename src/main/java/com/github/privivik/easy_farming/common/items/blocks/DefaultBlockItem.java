/*
 * Plain block item that adds nothing to BlockItem, so registries can name one concrete type or
 * subclass it anonymously.
 */
package com.github.privivik.easy_farming.common.items.blocks;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class DefaultBlockItem extends BlockItem {
    public DefaultBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}
