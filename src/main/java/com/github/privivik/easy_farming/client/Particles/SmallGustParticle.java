/*
 * A stationary, short-lived variant of the tool smoke. The provider ignores the requested speeds
 * and builds the particle at the given point. The inherited tick then advances its sprite through
 * the frame set as it ages. Because the sprite is picked from age over lifetime, the shorter
 * lifetime set here makes the same frames play faster. The translucent render type is inherited
 * unchanged.
 */
package com.github.privivik.easy_farming.client.Particles;

import com.github.privivik.easy_farming.client.Particles.registries.SmokeFromTool;
import com.github.privivik.easy_farming.common.annotations.OnlyIn;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * A small gust around a storm hoe. Like the tool smoke it plays through its frames (small_gust),
 * but it stays in place and is quicker.
 */
@OnlyIn
public class SmallGustParticle extends SmokeFromTool {

    protected SmallGustParticle(ClientLevel level, double x, double y, double z, SpriteSet spriteSet) {
        super(level, x, y, z, 0, 0, 0, spriteSet);
        // Replaces the 24 ticks set by the superclass, so the frames play in 12 ticks, twice as
        // fast. The first sprite was already chosen in the superclass constructor at age 0, which
        // is the first frame either way.
        this.lifetime = 12;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public Provider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        @ParametersAreNonnullByDefault
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // The three speed arguments are dropped and zero passed instead, so the gust never
            // drifts, whatever the spawner asks for.
            return new SmallGustParticle(level, x, y, z, spriteSet);
        }
    }
}
