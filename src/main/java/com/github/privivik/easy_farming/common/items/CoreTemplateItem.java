/*
 * Item type that adds nothing to the base Item class.
 */
package com.github.privivik.easy_farming.common.items;

import net.minecraft.world.item.Item;

public class CoreTemplateItem extends Item {
    public CoreTemplateItem(Properties properties) {
        super(properties);
    }
}
