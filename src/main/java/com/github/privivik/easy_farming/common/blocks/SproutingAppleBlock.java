/*
 * A crop that hangs beneath leaves and ripens into apples. It survives only while the block above
 * is a leaves block, reports itself as always fertile, and grows through the inherited CropBlock
 * random tick. Using a fully grown one without an item drops an apple on the server and calls
 * resetAge, which subclasses override to change what is left behind. The outline shape is picked
 * by age from SHAPE_BY_AGE.
 */
package com.github.privivik.easy_farming.common.blocks;

import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;
import com.mojang.serialization.MapCodec;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class SproutingAppleBlock extends CropBlock {
    public SproutingAppleBlock(Properties properties) {
        super(properties);
    }

    public final static MapCodec<SproutingAppleBlock> CODEC = simpleCodec(SproutingAppleBlock::new);

    /**
     * Indexed directly by age, so it needs one entry for each age 0 to 7 of the inherited
     * property; any larger age would overrun it. Units are 1/16 of a block. Ages 0 to 6 reach y 16
     * so the fruit meets the leaves, while the ripe age 7 spans y 1 to 13.
     */
    private final static VoxelShape[] SHAPE_BY_AGE = new VoxelShape[]{
            box(3.0, 7.0, 3.0, 13.0, 16.0, 13.0),//age 0
            box(3.0, 7.0, 3.0, 13.0, 16.0, 13.0),//age 1
            box(3.0, 7.0, 3.0, 13.0, 16.0, 13.0),//age 2
            box(3.0, 6.0, 3.0, 13.0, 16.0, 13.0),//age 3
            box(1.0, 2.0, 1.0, 15.0, 16.0, 15.0),
            box(1.0, 2.0, 1.0, 15.0, 16.0, 15.0),
            box(1.0, 2.0, 1.0, 15.0, 16.0, 15.0),
            box(1.0 ,1.0, 1.0, 15.0, 13.0, 15.0)//age 7
    };

    public void resetAge(ServerLevel serverLevel, BlockState state,BlockPos pos){
        // The age property comes from the registered sprouting apple block, which here is the
        // inherited CropBlock age. Setting it to 0 restarts growth, and UPDATE_ALL notifies
        // neighbours and clients.
        serverLevel.setBlock(pos,state.setValue(NoNameProvidedBlocks.SPROUTING_APPLE_BLOCK.get().getAgeProperty(),0), Block.UPDATE_ALL);
    }

    @Override
    @NotNull
    public  IntegerProperty getAgeProperty() {
        return super.getAgeProperty();
    }

    @Override
    @ParametersAreNonnullByDefault
    @NotNull
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // Harvests only on the server, only at the maximum age, and only when the level is a
        // ServerLevel, since resetAge needs one. In every other case the base interaction runs.
        if(!level.isClientSide && getAge(state)== getMaxAge() && level instanceof ServerLevel serverLevel){
            // The item spawns at the block's minimum corner, 0.2 below its base, rather than
            // centred on the block.
            level.addFreshEntity(new ItemEntity(level, pos.getX(), pos.getY()-0.2, pos.getZ(),
                    new ItemStack(Items.APPLE)));
            resetAge(serverLevel,state,pos);
            // The player is not checked, so any empty-hand use of ripe fruit harvests it.
            return InteractionResult.SUCCESS;
        }

        return super.useWithoutItem(state, level, pos, player, hitResult);
    }

    @Override
    @ParametersAreNonnullByDefault
    @NotNull
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE_BY_AGE[getAge(state)];
    }

    @Override
    @ParametersAreNonnullByDefault
    protected void randomTick(BlockState state, ServerLevel serverLevel, BlockPos pos, RandomSource randomNumberSource) {
        // Growth is entirely CropBlock's random-tick logic. This override adds nothing.
        super.randomTick(state, serverLevel, pos, randomNumberSource);
    }

    // Hangs from leaves
    @ParametersAreNonnullByDefault
    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        // pos.above() is the block the fruit hangs from. Any LeavesBlock subclass qualifies, not
        // only one kind of leaves.
        var aboveState = level.getBlockState(pos.above());
        return aboveState.getBlock() instanceof LeavesBlock;
    }


    @ParametersAreNonnullByDefault
    @Override
    public boolean isFertile(BlockState state, BlockGetter level, BlockPos pos) {
        // Returns true for every state and position, without looking at the block below.
        return true;
    }



    @Override
    @NotNull
    protected ItemLike getBaseSeedId() {
        // Pick-block on the fruit gives an apple.
        return Items.APPLE;
    }

    @Override
    @NotNull
    public MapCodec<? extends SproutingAppleBlock> codec() {
        return CODEC;
    }
}
