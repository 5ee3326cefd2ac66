package com.github.privivik.easy_farming.common.Entities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

/**
 * The plough a PloughItem sets down. A player who uses it climbs on and rides it.
 */
public class Plough extends Entity {
    public Plough(EntityType<? extends Plough> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public @NotNull InteractionResult interact(@NotNull Player player, @NotNull InteractionHand hand) {
        // Riding starts on the server, which tells the clients.
        if (!level().isClientSide) {
            player.startRiding(this);
        }
        return InteractionResult.sidedSuccess(level().isClientSide);
    }

    /**
     * A player aims at the plough to use it.
     */
    @Override
    public boolean isPickable() {
        return true;
    }

    /**
     * The plough has no synced or saved state of its own.
     */
    @Override
    protected void defineSynchedData(SynchedEntityData.@NotNull Builder builder) {
    }

    @Override
    protected void readAdditionalSaveData(@NotNull CompoundTag tag) {
    }

    @Override
    protected void addAdditionalSaveData(@NotNull CompoundTag tag) {
    }
}
