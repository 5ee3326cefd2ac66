package com.github.privivik.easy_farming.client.Particles.registries;

import com.github.privivik.easy_farming.common.annotations.OnlyIn;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

import org.jetbrains.annotations.NotNull;

/**
 * Specks drifting around a void hoe. They keep the given speed and play through the generic
 * frames.
 */
@OnlyIn
public class VoidParticles extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    protected VoidParticles(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet spriteSet) {
        super(level, x, y, z);
        this.spriteSet = spriteSet;
        this.lifetime = 20;
        this.gravity = 0f;
        this.xd = xSpeed;
        this.yd = ySpeed;
        this.zd = zSpeed;
        setSpriteFromAge(spriteSet);
    }

    @Override
    public void tick() {
        super.tick();
        setSpriteFromAge(spriteSet);
    }

    @Override
    public @NotNull ParticleRenderType getRenderType() {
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
            return new VoidParticles(level, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }
}
