/*
 * Block entity that counts ticks and then replaces its own block with a stored state. Each call to
 * tick increases age; once age reaches delay, the block is set to replaceWith or, if that is null,
 * to a copy of the block below. Only replaceWith is written to NBT, so age and delay start again
 * from zero after a reload.
 */
package com.github.privivik.easy_farming.common.blocks.block_entities;

import com.github.privivik.easy_farming.common.blocks.block_entities.registries.NoNameProvidedBlockEntities;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TransientInvisibleBlockEntity extends BlockEntity {
    public BlockState replaceWith;
    private int age;
    public int delay;


    public TransientInvisibleBlockEntity(BlockPos pos, BlockState blockState) {
        super(NoNameProvidedBlockEntities.TRANSIENT_INVISIBLE_BLOCK_ENTITY.get(), pos, blockState);
    }

    @ParametersAreNonnullByDefault
    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registry) {
        super.loadAdditional(tag, registry);
        // The key is read only when present; block ids inside the tag are resolved against the
        // block registry.
        if (tag.contains("BlockState")) replaceWith = NbtUtils.readBlockState(registry.lookupOrThrow(Registries.BLOCK), tag.getCompound("BlockState"));
    }

    @ParametersAreNonnullByDefault
    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registry) {
        super.saveAdditional(tag, registry);
        if (null != replaceWith) tag.put("BlockState", NbtUtils.writeBlockState(replaceWith));
    }

    public void tick(Level level, BlockPos blockPos) {
        // The post-increment compares the old age: with delay 0 the first call replaces the block,
        // and with delay 3 the fourth call does (age 0, 1, 2, 3).
        if (age++ >= delay) {
            // With nothing stored, the block copies the state it sits on.
            if (null == replaceWith) replaceWith = level.getBlockState(blockPos.below());
            level.setBlock(blockPos, replaceWith, Block.UPDATE_ALL);
        }
    }
}
