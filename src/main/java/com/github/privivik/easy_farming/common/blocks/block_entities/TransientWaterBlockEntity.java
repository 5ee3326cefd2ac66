/*
 * Same countdown as the invisible variant, registered under a separate type. Each tick call raises
 * age; when the pre-increment value reaches delay, the block becomes replaceWith, or the state of
 * the block below if none was set. Only replaceWith persists in NBT under "BlockState"; age and
 * delay are not saved.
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

public class TransientWaterBlockEntity extends BlockEntity {
    public BlockState replaceWith;
    private int age;
    public int delay;

    public TransientWaterBlockEntity(BlockPos pos, BlockState blockState) {
        super(NoNameProvidedBlockEntities.TRANSIENT_WATER_BLOCK_ENTITY.get(), pos, blockState);
    }

    @ParametersAreNonnullByDefault
    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registry) {
        super.loadAdditional(tag, registry);
        // Stays null when the tag has no "BlockState", which makes tick fall back to the block
        // below.
        if (tag.contains("BlockState")) replaceWith = NbtUtils.readBlockState(registry.lookupOrThrow(Registries.BLOCK), tag.getCompound("BlockState"));
    }

    @ParametersAreNonnullByDefault
    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registry) {
        super.saveAdditional(tag, registry);
        // Writing only a non-null state keeps the read side's contains check meaningful.
        if (null != replaceWith) tag.put("BlockState", NbtUtils.writeBlockState(replaceWith));
    }

    public void tick(Level level, BlockPos blockPos) {
        // Example: delay 2 replaces the block on the third call, seeing age 0, 1, then 2.
        if (age++ >= delay) {
            if (null == replaceWith) replaceWith = level.getBlockState(blockPos.below());
            // UPDATE_ALL both notifies neighbours and syncs clients.
            level.setBlock(blockPos, replaceWith, Block.UPDATE_ALL);
        }
    }
}
