// Plain stand-in for Minecraft's BlockItem: places its block; fills Item.BY_BLOCK.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block getBlock() { return block; }
    @Override public String getDescriptionId() { return block.getDescriptionId(); }

    @Override
    public InteractionResult useOn(UseOnContext useOn) {
        BlockPlaceContext context = new BlockPlaceContext(useOn);
        // The block's default state is placed here; vanilla asks the block for its placement state
        // from the context.
        if (!context.canPlace() || !block.defaultBlockState().canSurvive(context.getLevel(), context.getClickedPos())
                || !context.getLevel().setBlock(context.getClickedPos(), block.defaultBlockState(), 11)) return InteractionResult.FAIL;
        // One item is used even for creative players, whose stack vanilla leaves whole.
        context.getItemInHand().shrink(1);
        return InteractionResult.sidedSuccess(context.getLevel().isClientSide);
    }
}
