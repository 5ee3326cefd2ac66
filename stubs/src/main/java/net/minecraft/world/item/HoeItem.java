// Plain stand-in for Minecraft's HoeItem: tills dirt and grass into farmland.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.*;

public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, Properties properties) { super(tier, properties); }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockState state = level.getBlockState(pos);
        // Only dirt and grass blocks till here; Minecraft also tills dirt paths, and turns coarse
        // and rooted dirt into dirt.
        if (context.getClickedFace() == Direction.DOWN || !level.getBlockState(pos.above()).isAir()
                || !state.is(Blocks.DIRT) && !state.is(Blocks.GRASS_BLOCK)) return InteractionResult.PASS;
        if (level instanceof ServerLevel serverLevel) {
            level.setBlock(pos, Blocks.FARMLAND.defaultBlockState(), 11);
            if (context.getPlayer() != null) context.getItemInHand().hurtAndBreak(1, serverLevel, context.getPlayer(), item -> {});
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ItemAbility itemAbility) { return ItemAbilities.DEFAULT_HOE_ACTIONS.contains(itemAbility); }
}
