/*
 * Used on vanilla farmland on the server, turns it into osmotically insulated farmland with the
 * same moisture and uses up one membrane. Any other block, and every use on the client, returns
 * PASS without changing anything.
 */
package com.github.privivik.easy_farming.common.items;

import com.github.privivik.easy_farming.common.blocks.OsmoticallyInsulatedFarmlandBlock;
import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class SemipermeableMembrane extends Item {
    public SemipermeableMembrane(Properties properties) {
        super(properties);
    }

    @Override
    @ParametersAreNonnullByDefault
    @NotNull
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        if (level instanceof ServerLevel serverLevel) {
            BlockPos pos = context.getClickedPos();
            BlockState interactBlock = serverLevel.getBlockState(pos);
            // An identity check, so only vanilla farmland itself matches, not other blocks built
            // on FarmBlock.
            if (interactBlock.getBlock() == Blocks.FARMLAND) {
                // Replace vanilla farmland, keeping its moisture level
                serverLevel.setBlockAndUpdate(pos, NoNameProvidedBlocks.OSMOTICALLY_INSULATED_FARMLAND_BLOCK.get().defaultBlockState().trySetValue(OsmoticallyInsulatedFarmlandBlock.MOISTURE, interactBlock.getValue(FarmBlock.MOISTURE)));
                // One membrane is used for each farmland block converted.
                context.getItemInHand().shrink(1);
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.PASS;
    }
}
