package com.github.privivik.easy_farming.common.items;

import com.github.privivik.easy_farming.common.datacomponents.BottomlessBucketMode;
import com.github.privivik.easy_farming.common.datacomponents.registries.NoNameProvidedDataComponents;
import com.github.privivik.easy_farming.configs.CommonConfig;
import com.github.privivik.easy_farming.configs.ServerConfig;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BucketPickup;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.NotNull;

/**
 * A bucket that never empties. In mode false it places its fluid like a full bucket and stays
 * full; in mode true it takes up the fluid source it is aimed at, like a sponge, and stays empty.
 * Sneak-use switches the mode.
 */
public class BottomlessBucketItem extends BucketItem {
    public BottomlessBucketItem(Fluid content, Properties properties) {
        // Every stack carries the mode, starting in mode false.
        super(content, properties.component(NoNameProvidedDataComponents.BOTTOMLESS_BUCKET_MODE, new BottomlessBucketMode(false)));
    }

    @Override
    @ParametersAreNonnullByDefault
    public @NotNull InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        boolean mode = stack.getOrDefault(NoNameProvidedDataComponents.BOTTOMLESS_BUCKET_MODE, new BottomlessBucketMode(false)).mode();

        if (player.isShiftKeyDown()) {
            stack.set(NoNameProvidedDataComponents.BOTTOMLESS_BUCKET_MODE, new BottomlessBucketMode(!mode));
            if (!level.isClientSide && CommonConfig.showVerboseFeedback) {
                player.sendSystemMessage(Component.literal(!mode ? "Bottomless bucket now takes up fluids." : "Bottomless bucket now places water."));
            }
            return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
        }

        boolean used;
        if (mode) {
            // Takes up the aimed source; the filled bucket the block would give is thrown away.
            BlockHitResult hit = getPlayerPOVHitResult(level, player, ClipContext.Fluid.SOURCE_ONLY);
            BlockPos pos = hit.getBlockPos();
            BlockState state = level.getBlockState(pos);
            used = hit.getType() == HitResult.Type.BLOCK && state.getBlock() instanceof BucketPickup pickup
                    && !pickup.pickupBlock(player, level, pos, state).isEmpty();
        } else {
            // Places like a full bucket, but the bucket handed back is ignored, so this one stays full.
            used = super.use(level, player, hand).getResult().consumesAction();
        }
        if (!used) return InteractionResultHolder.fail(stack);
        player.getCooldowns().addCooldown(this, ServerConfig.bottomlessBucketCooldown);
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }
}
