// Plain stand-in for Minecraft's BoneMealItem: through NeoForge's BonemealEvent, then the block.
package net.minecraft.world.item;

import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.event.EventHooks;
import net.neoforged.neoforge.event.entity.player.BonemealEvent;

public class BoneMealItem extends Item {
    public BoneMealItem(Properties properties) { super(properties); }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        // Unlike vanilla, useOn does not fall back to growWaterPlant on a sturdy face and sends no
        // particle event.
        boolean used = applyBonemeal(context.getItemInHand(), context.getLevel(), context.getClickedPos(), context.getPlayer());
        return used ? InteractionResult.sidedSuccess(context.getLevel().isClientSide) : InteractionResult.PASS;
    }

    public static boolean applyBonemeal(ItemStack stack, Level level, BlockPos pos, @Nullable Player player) {
        BlockState state = level.getBlockState(pos);
        BonemealEvent event = EventHooks.fireBonemealEvent(player, level, pos, state, stack);
        if (event.isCanceled()) return event.isSuccessful();
        if (!(state.getBlock() instanceof BonemealableBlock block) || !block.isValidBonemealTarget(level, pos, state)) return false;
        if (level instanceof ServerLevel serverLevel) {
            if (block.isBonemealSuccess(level, level.random, pos, state)) block.performBonemeal(serverLevel, level.random, pos, state);
            stack.shrink(1);
        }
        return true;
    }

    // Only in a water source; vanilla spreads seagrass around it, plainly here seagrass in the source itself. One item is used up.
    public static boolean growWaterPlant(ItemStack stack, Level level, BlockPos pos, @Nullable Direction face) {
        if (!level.getBlockState(pos).is(Blocks.WATER) || !level.getFluidState(pos).isSource()) return false;
        if (level instanceof ServerLevel) {
            level.setBlock(pos, Blocks.SEAGRASS.defaultBlockState(), Block.UPDATE_ALL);
            stack.shrink(1);
        }
        return true;
    }
}
