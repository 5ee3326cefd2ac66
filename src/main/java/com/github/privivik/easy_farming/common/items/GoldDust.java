/*
 * Turns a crop into its golden variant when the item is used on it, with a 60% chance per use.
 * Only the sprouting apple block and vanilla carrots are handled, and only on the server; the
 * client always gets PASS. On a handled block, one item is used up and a sound plays whether or
 * not the roll succeeds. Any other block leaves the stack untouched.
 */
package com.github.privivik.easy_farming.common.items;

import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class GoldDust extends Item {
    public GoldDust(Properties properties) {
        super(properties);
    }

    @Override
    @ParametersAreNonnullByDefault
    public @NotNull InteractionResult useOn(UseOnContext context){
        Level level = context.getLevel();
        if (level instanceof ServerLevel serverLevel){
            BlockPos pos = context.getClickedPos();
            BlockState interactBlock = serverLevel.getBlockState(pos);


            // 60% chance to turn the crop golden; the dust is used up either way
            if (interactBlock.getBlock() == NoNameProvidedBlocks.SPROUTING_APPLE_BLOCK.get()){
                // nextInt(10) gives 0 to 9 and values 0 to 5 pass, so 6 in 10 uses succeed.
                if (level.getRandom().nextInt(10)< 6){
                    // Carries the growth stage over, clamped to 1..6: a stage of 0 becomes 1 and a
                    // stage of 7 becomes 6. The clicked state must have this age property, because
                    // getValue throws otherwise. If the golden block lacks CropBlock.AGE,
                    // trySetValue leaves its default state unchanged.
                    serverLevel.setBlockAndUpdate(
                            pos,
                            NoNameProvidedBlocks.SPROUTING_GOLDEN_APPLE_BLOCK.get().defaultBlockState()
                                    .trySetValue(CropBlock.AGE, Mth.clamp(
                                            interactBlock.getValue(NoNameProvidedBlocks.SPROUTING_GOLDEN_APPLE_BLOCK.get().getAgeProperty()),
                                            1,6
                                    )));
                    // Particles spawn from the block's corner, whereas the carrot branch below
                    // centres them above the block.
                    serverLevel.sendParticles(ParticleTypes.LANDING_HONEY, pos.getX(), pos.getY(), pos.getZ(), 5, 0.5, 0.5, 0.5, 0.5);
                }
                // A null player sends the sound to every nearby player, including the user.
                serverLevel.playSound(null, pos, SoundEvents.GROWING_PLANT_CROP, SoundSource.BLOCKS, 1f, 1f);
                // Used up even on a failed roll.
                context.getItemInHand().shrink(1);
                return InteractionResult.SUCCESS;
            }
            else if (interactBlock.getBlock() == Blocks.CARROTS){
                if (level.getRandom().nextInt(10)< 6){
                    // Same age carry-over as above, read with the golden carrots block's age
                    // property.
                    serverLevel.setBlockAndUpdate(
                            pos,
                            NoNameProvidedBlocks.GOLDEN_CARROTS_BLOCK.get().defaultBlockState().trySetValue(
                                    CropBlock.AGE,
                                    Mth.clamp(interactBlock.getValue(NoNameProvidedBlocks.GOLDEN_CARROTS_BLOCK.get().getAgeProperty()), 1, 6)
                            ));
                    serverLevel.sendParticles(ParticleTypes.LANDING_HONEY, pos.getX()+0.5, pos.getY()+1, pos.getZ()+0.5, 10, 0.3, 0.1, 0.3, 0.2);
                }
                serverLevel.playSound(null, pos, SoundEvents.GROWING_PLANT_CROP, SoundSource.BLOCKS, 1f, 1f);
                context.getItemInHand().shrink(1);
                return InteractionResult.SUCCESS;
            }
        }
        // The client side and unhandled blocks fall through to PASS.
        return InteractionResult.PASS;
    }

    @Override
    @ParametersAreNonnullByDefault
    public void appendHoverText(ItemStack stack, TooltipContext context,
                                List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        // Unlike the cane fertilizer, this tooltip line is added even when the context has no
        // level.
        tooltipComponents.add(Component.translatable("tooltip.nnp_easy_farming.gold_dust"));
    }
}
