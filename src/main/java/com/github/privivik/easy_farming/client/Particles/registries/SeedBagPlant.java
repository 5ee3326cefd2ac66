/*
 * A textured particle that starts at the center of the given block coordinates, is drawn three
 * times its default size, and falls under its own gravity for fifteen ticks before removing
 * itself.
 */
package com.github.privivik.easy_farming.client.Particles.registries;

import com.github.privivik.easy_farming.common.annotations.OnlyIn;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;

import org.jetbrains.annotations.NotNull;

@OnlyIn
public class SeedBagPlant extends TextureSheetParticle {
    public SeedBagPlant(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet spriteSet) {
        super(level, x + 0.5, y + 0.5, z+0.5);
        this.scale(3f);
        this.setSize(0.75f, 0.75f);
        this.lifetime = 15;
        this.gravity = 0.1f;
        this.xd = xSpeed;
        this.yd = ySpeed;
        this.zd = zSpeed;
        // The sprite is chosen once, for age zero, and tick never calls this again, so the first
        // frame of the set stays.
        setSpriteFromAge(spriteSet);
    }

    @Override
    public void tick() {
        this.xo = x;
        this.yo = y;
        this.zo = z;
        // The post-increment lets ages 0 through 14 move, fifteen moves in all, and removes the
        // particle at age 15. With zero starting vertical speed, the drops are 0.1, then 0.2, then
        // 0.3.
        if (age++ < lifetime) {
            yd -= gravity;
            move(xd, yd, zd);
        } else {
            remove();
        }
    }

    @Override
    public @NotNull ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
    }
}
