/*
 * Defines a particle type whose options are ItemParticleOption values, so each particle carries an
 * item stack. Both its map codec and its network stream codec come from ItemParticleOption bound
 * to this instance, while getType hands back the vanilla ITEM particle type instead.
 */
package com.github.privivik.easy_farming.client.Particles.types;

import com.github.privivik.easy_farming.common.annotations.OnlyIn;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

import org.jetbrains.annotations.NotNull;

@OnlyIn()
public class SeedBagPlantParticleType extends ParticleType<ItemParticleOption> {
    /**
     * overrideLimiter is passed straight to ParticleType, which uses it to decide whether these
     * particles ignore the client's particle limit.
     */
    public SeedBagPlantParticleType(boolean overrideLimiter) {
        super(overrideLimiter);
    }

    /**
     * Returns the shared vanilla ITEM type, not this instance, whereas codec and streamCodec are
     * bound to this instance.
     */
    public ParticleType<ItemParticleOption> getType() {
        return ParticleTypes.ITEM;
    }

    @Override
    public @NotNull MapCodec<ItemParticleOption> codec() {
        return ItemParticleOption.codec(this);
    }

    @Override
    public @NotNull StreamCodec<? super RegistryFriendlyByteBuf, ItemParticleOption> streamCodec() {
        return ItemParticleOption.streamCodec(this);
    }
}
