// Plain stand-in for Minecraft's CactusBlock: only its age.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

/**
 * Unlike Minecraft's, this cactus neither grows nor hurts.
 */
public class CactusBlock extends Block {
    public static final IntegerProperty AGE = SugarCaneBlock.AGE;

    public CactusBlock(Properties properties) { super(properties); }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(AGE); }
}
