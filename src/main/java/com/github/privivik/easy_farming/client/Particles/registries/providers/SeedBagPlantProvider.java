/*
 * Builds SeedBagPlant particles on the client for a simple particle type, giving each one the
 * sprite set passed to this provider.
 */
package com.github.privivik.easy_farming.client.Particles.registries.providers;

import com.github.privivik.easy_farming.client.Particles.registries.SeedBagPlant;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

public class SeedBagPlantProvider implements ParticleProvider<SimpleParticleType> {
    /**
     * Sprite set shared by every particle this provider creates; it is set once in the
     * constructor.
     */
    private final SpriteSet spriteSet;

    public SeedBagPlantProvider(SpriteSet s) {
        spriteSet = s;
    }

    @Override
    @ParametersAreNonnullByDefault
    public Particle createParticle(SimpleParticleType pType, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
        // Position and speed arguments pass through unchanged, and the particle type argument is
        // not used.
        SeedBagPlant sp = new SeedBagPlant(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, spriteSet);
        // Picks a sprite from the set right after construction, so the particle already has one
        // when it is returned.
        sp.pickSprite(spriteSet);
        return sp;
    }

}
