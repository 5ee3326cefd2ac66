// Plain stand-in for Minecraft's PotatoBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class PotatoBlock extends CropBlock {
    public PotatoBlock(Properties properties) { super(properties); }

    @Override protected ItemLike getBaseSeedId() { return Items.POTATO; }
}
