// Plain stand-in for Minecraft's CarrotBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class CarrotBlock extends CropBlock {
    public CarrotBlock(Properties properties) { super(properties); }

    @Override protected ItemLike getBaseSeedId() { return Items.CARROT; }
}
