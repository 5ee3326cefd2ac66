/*
 * A carrot crop variant whose pick-block item is the golden carrot. Whenever a state with age 0 is
 * placed, it is swapped at once for an ordinary carrot crop, so only states placed with a higher
 * age stay golden.
 */
package com.github.privivik.easy_farming.common.blocks;

import com.mojang.serialization.MapCodec;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CarrotBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class GoldenCarrotsBlock extends CarrotBlock {
    public GoldenCarrotsBlock(Properties properties) {
        super(properties);
    }

    /**
     * Rebuilds the block from its properties. It is typed as CarrotBlock to match the return type
     * of the overridden codec().
     */
    public final static MapCodec<CarrotBlock> CODEC = simpleCodec(GoldenCarrotsBlock::new);

    @Override
    @ParametersAreNonnullByDefault
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        // A freshly planted crop starts at age 0, so this branch turns it into vanilla carrots,
        // notifying neighbours and clients through UPDATE_ALL.
        if(state.getValue(CropBlock.AGE)==0){
            level.setBlock(pos, Blocks.CARROTS.defaultBlockState(), Block.UPDATE_ALL);
        }
       // The base onPlace still runs with the original golden state, even after the block was
       // replaced above.
       super.onPlace(state, level, pos, oldState, movedByPiston);
    }

    @Override
    @NotNull
    protected ItemLike getBaseSeedId() {
        // Pick-block on this crop returns a golden carrot.
        return Items.GOLDEN_CARROT;
    }

    @Override
    @NotNull
    public MapCodec<CarrotBlock> codec() {
        return CODEC;
    }
}
