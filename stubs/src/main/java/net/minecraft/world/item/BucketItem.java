// Plain stand-in for Minecraft's BucketItem: takes up or places fluid sources where the player looks.
package net.minecraft.world.item;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.BucketPickup;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public class BucketItem extends Item {
    public final Fluid content;

    public BucketItem(Fluid content, Properties properties) {
        super(properties);
        this.content = content;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        BlockHitResult hit = getPlayerPOVHitResult(level, player, content == Fluids.EMPTY ? ClipContext.Fluid.SOURCE_ONLY : ClipContext.Fluid.NONE);
        if (hit.getType() != HitResult.Type.BLOCK) return InteractionResultHolder.pass(stack);
        BlockPos pos = hit.getBlockPos();
        BlockState state = level.getBlockState(pos);
        // Returns an empty bucket even for creative players, and skips the waterlogging,
        // replaceable-block and Nether evaporation checks that Minecraft's BucketItem makes.
        if (content != Fluids.EMPTY) return emptyContents(player, level, pos.relative(hit.getDirection()), hit, stack)
                ? InteractionResultHolder.success(new ItemStack(Items.BUCKET)) : InteractionResultHolder.fail(stack);
        ItemStack filled = state.getBlock() instanceof BucketPickup pickup ? pickup.pickupBlock(player, level, pos, state) : ItemStack.EMPTY;
        if (filled.isEmpty()) return InteractionResultHolder.fail(stack);
        stack.shrink(1);
        if (stack.isEmpty()) return InteractionResultHolder.success(filled);
        player.getInventory().add(filled);
        return InteractionResultHolder.success(stack);
    }

    public boolean emptyContents(@Nullable Player player, Level level, BlockPos pos, @Nullable BlockHitResult hitResult, @Nullable ItemStack container) {
        BlockState state = level.getBlockState(pos);
        return (state.isAir() || !state.getFluidState().isEmpty()) && level.setBlock(pos, content.defaultFluidState().createLegacyBlock(), 11);
    }
}
