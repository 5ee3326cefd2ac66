// Plain stand-in for Minecraft's BeetrootBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.properties.*;

/**
 * Grows at CropBlock's pace here; Minecraft slows beetroot growth.
 */
public class BeetrootBlock extends CropBlock {
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 3);

    public BeetrootBlock(Properties properties) { super(properties); }

    @Override public IntegerProperty getAgeProperty() { return AGE; }
    @Override public int getMaxAge() { return 3; }
    @Override protected ItemLike getBaseSeedId() { return Items.BEETROOT_SEEDS; }
}
