/*
 * The golden variant of the sprouting apple. Harvesting a ripe one on the server drops a golden
 * apple, and resetAge then replaces the block with a plain sprouting apple instead of restarting
 * its own growth, so each golden fruit yields once. Shapes, survival, fertility and growth all
 * come from SproutingAppleBlock.
 */
package com.github.privivik.easy_farming.common.blocks;

import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;
import com.mojang.serialization.MapCodec;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

public class SproutingGoldenAppleBlock extends SproutingAppleBlock {

    public final static MapCodec<SproutingGoldenAppleBlock> CODEC = simpleCodec(SproutingGoldenAppleBlock::new);


    public SproutingGoldenAppleBlock(Properties properties) {
        super(properties);
    }

    @Override
    @ParametersAreNonnullByDefault
    @NotNull
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult blockHitResult) {
        // This is the same guard as the parent's. When it fails, super runs SproutingAppleBlock's
        // version, whose identical guard also fails, so the plain CropBlock interaction results.
        if(!level.isClientSide && getAge(state)== getMaxAge() && level instanceof ServerLevel serverLevel){
            level.addFreshEntity(new ItemEntity(level, pos.getX(), pos.getY()-0.2, pos.getZ(),
                    new ItemStack(Items.GOLDEN_APPLE)));
            resetAge(serverLevel,state,pos);
            return InteractionResult.SUCCESS;
        }

        return super.useWithoutItem(state, level, pos, player, blockHitResult);
    }

    // Reverts to a plain sprouting apple after harvest
    @Override
    @ParametersAreNonnullByDefault
    public void resetAge(ServerLevel serverLevel, BlockState state, BlockPos pos) {
        // The incoming state is ignored, so the plain fruit starts again from its default state,
        // which is age 0 for a CropBlock.
        serverLevel.setBlock(pos, NoNameProvidedBlocks.SPROUTING_APPLE_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
    }

    @Override
    @NotNull
    protected ItemLike getBaseSeedId() {
        // Pick-block on this fruit gives a golden apple.
        return Items.GOLDEN_APPLE;
    }

    @Override
    public @NotNull MapCodec<SproutingGoldenAppleBlock> codec() {
        return CODEC;
    }
}
