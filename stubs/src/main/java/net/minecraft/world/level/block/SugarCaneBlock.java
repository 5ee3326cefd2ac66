// Plain stand-in for Minecraft's SugarCaneBlock: only its age.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

/**
 * Neither grows nor needs water, unlike Minecraft's.
 */
public class SugarCaneBlock extends Block {
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 15);

    public SugarCaneBlock(Properties properties) { super(properties); }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(AGE); }
}
