/*
 * A drifting, opaque variant of the tool smoke. The provider passes the spawner's speeds straight
 * through. The inherited tick moves the particle by those speeds with no gravity and picks its
 * sprite from its age. Only the lifetime and the render type differ from the parent.
 */
package com.github.privivik.easy_farming.client.Particles.registries;

import com.github.privivik.easy_farming.common.annotations.OnlyIn;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

import org.jetbrains.annotations.NotNull;

/**
 * Specks drifting around a void hoe. Like the tool smoke they keep the given speed and play
 * through their frames (generic), but they are opaque.
 */
@OnlyIn
public class VoidParticles extends SmokeFromTool {

    protected VoidParticles(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet spriteSet) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        // Replaces the parent's 24 ticks, so the frame set plays over 20 ticks. It is set after
        // the superclass chose the first sprite at age 0, and that sprite is the same either way.
        this.lifetime = 20;
    }

    @Override
    public @NotNull ParticleRenderType getRenderType() {
        // The opaque sheet draws without blending and writes depth, unlike the translucent sheet
        // the parent returns.
        return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public Provider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        @ParametersAreNonnullByDefault
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // Speeds are forwarded unchanged, so the spawner alone decides which way the specks
            // drift and how fast.
            return new VoidParticles(level, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }
}
