/*
 * Factory the particle engine calls to build smoke-from-tool particles, sharing the one sprite set
 * it was constructed with across every particle it creates.
 */
package com.github.privivik.easy_farming.client.Particles.registries;

import com.github.privivik.easy_farming.common.annotations.OnlyIn;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

@OnlyIn
public class SmokeFromToolProvider implements ParticleProvider<SimpleParticleType> {
    private final SpriteSet spriteSet;

    public SmokeFromToolProvider(SpriteSet spriteSet) {
        this.spriteSet = spriteSet;
    }

    @Override
    @ParametersAreNonnullByDefault
    public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        // Adds 0.01 to the requested vertical speed so the smoke drifts slightly upward, then sets
        // alpha to 0.9 so it draws slightly translucent.
        SmokeFromTool particle = new SmokeFromTool(level, x, y, z, xSpeed, ySpeed + 0.01, zSpeed, this.spriteSet);
        particle.setAlpha(0.9f);
        return particle;
    }
}
