/*
 * A plain block whose constructor only forwards its properties to Block.
 */
package com.github.privivik.easy_farming.common.blocks;

import net.minecraft.world.level.block.Block;

public class EnergizedFarmland extends Block {

    public EnergizedFarmland(Properties properties) {
        super(properties);
    }


}
