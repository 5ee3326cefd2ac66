/*
 * Grows a vertical plant column by one block when the item is used on any block of that column.
 * useOn finds the column's base by walking down and its height by walking up. growPlant then
 * places a placeholder block above the top, which its block entity later replaces with the plant,
 * resets the top block's age and uses up one item. Growth is refused when the column has reached
 * the configured height, when the space above is not air, or when the crop growth event denies it.
 */
package com.github.privivik.easy_farming.common.items;

import com.github.privivik.easy_farming.common.blocks.block_entities.TransientInvisibleBlockEntity;
import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;
import com.github.privivik.easy_farming.common.tags.NNPBlockTags;
import com.github.privivik.easy_farming.configs.ServerConfig;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.ParticleUtils;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.CommonHooks;

import org.jetbrains.annotations.NotNull;

public class CaneFertilizerItem extends Item {
    public CaneFertilizerItem(Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos interactPos = context.getClickedPos();
        BlockState interactBlock = level.getBlockState(interactPos);

        boolean isGrowablePlant = interactBlock.is(NNPBlockTags.GROW_WITH_CANE_FERTILIZER);
        BlockPos base = getPlantBase(level, interactPos);
        int height = getHeight(level, base);

        // Example: clicking the top of a two-block column gives a base one block below and a
        // height of 2. With a configured maximum of 3, the column grows if the block above the top
        // is air.
        if (isGrowablePlant && canGrow(level, base, height)){
            return growPlant(level, base, height, context.getItemInHand());
        }
        return super.useOn(context);
    }

    private BlockPos getPlantBase(Level level, BlockPos interactPos){
        BlockState plant = level.getBlockState(interactPos);
        int offset = 1;
        // Compares blocks, not states, so blocks of the column that differ in age still count.
        while (level.getBlockState(interactPos.below(offset)).is(plant.getBlock())){
            offset++;
        }
        // offset has gone one past the column, so stepping back one gives the lowest matching
        // block. A clicked block with no match below is its own base.
        return interactPos.below(offset - 1);
    }

    private int getHeight(Level level, BlockPos base){
        BlockState plant = level.getBlockState(base);
        int height = 1;
        // Counts the base too, so a column of three blocks gives 3.
        while (level.getBlockState(base.above(height)).is(plant.getBlock())){
            height++;
        }
        return height;
    }

    private boolean canGrow(Level level, BlockPos base, int height){
        // The limit is exclusive: with a maximum of 3, a column of 2 grows to 3 and then stops.
        return ((height < ServerConfig.maxBonemealHeight) && level.getBlockState(base.above(height)).isAir());
    }

    private InteractionResult growPlant(Level level, BlockPos base, int height, ItemStack itemInHand){
        // height counts the base, so the top block is height-1 above it.
        BlockPos growingBlockPos = base.above(height-1);
        BlockState growingBlock = level.getBlockState(growingBlockPos);
        // Fires the crop grow pre-event with a default of true, so growth proceeds unless a
        // listener denies it.
        if ((CommonHooks.canCropGrow(level, growingBlockPos, growingBlock, true))){
            if (!level.isClientSide()){
                // placeholder block that turns into the plant after a short delay
                level.setBlock(
                        growingBlockPos.above(),
                        NoNameProvidedBlocks.TRANSIENT_INVISIBLE_BLOCK.get().defaultBlockState(),
                        Block.UPDATE_ALL);
                ((TransientInvisibleBlockEntity)level.getBlockEntity(growingBlockPos.above())).replaceWith =
                        growingBlock.getBlock().defaultBlockState();
                ((TransientInvisibleBlockEntity)level.getBlockEntity(growingBlockPos.above())).delay = 8;
                // Marks the block entity changed so the replacement state and delay are saved.
                level.getBlockEntity(growingBlockPos.above()).setChanged();
                CommonHooks.fireCropGrowPost(level, growingBlockPos.above(), growingBlock.getBlock().defaultBlockState());
                // Every block in the growth tag must have SugarCaneBlock.AGE, because setValue
                // throws for a state without it.
                level.setBlock(growingBlockPos,
                        growingBlock.setValue(SugarCaneBlock.AGE, 0),
                        Block.UPDATE_ALL);
                // Only the server uses up the item; the client only shows the effects.
                itemInHand.shrink(1);
            }
            // Particles and the local sound only appear on the client, so these lines take effect
            // there.
            ParticleUtils.spawnParticles(level, growingBlockPos.above(), 18, 1.0, 1.0, false, ParticleTypes.HAPPY_VILLAGER);
            level.playLocalSound(growingBlockPos.above(), SoundEvents.BONE_MEAL_USE, SoundSource.BLOCKS, 1f, 1f, false);
            // Returns SUCCESS on the client and CONSUME on the server.
            return InteractionResult.sidedSuccess(level.isClientSide());
        }
        return InteractionResult.PASS;
    }

    @Override
    @ParametersAreNonnullByDefault
    public void appendHoverText(ItemStack stack, TooltipContext context,
                                List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        // Adds no tooltip line when the context has no level.
        if (null == context.level()) return;
        tooltipComponents.add(Component.translatable("tooltip.nnp_easy_farming.cane_fertilizer"));
    }
}
