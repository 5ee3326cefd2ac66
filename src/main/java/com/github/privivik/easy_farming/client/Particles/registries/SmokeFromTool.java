package com.github.privivik.easy_farming.client.Particles.registries;

import com.github.privivik.easy_farming.common.annotations.OnlyIn;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;

import org.jetbrains.annotations.NotNull;

/**
 * Smoke rising from a radiant hoe. It plays through the big_smoke frames over its life.
 */
@OnlyIn
public class SmokeFromTool extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    public SmokeFromTool(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet spriteSet) {
        super(level, x, y, z);
        this.spriteSet = spriteSet;
        this.lifetime = 24;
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

    /**
     * Public so the provider can set the alpha of the particle it builds.
     */
    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
    }

    @Override
    public @NotNull ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }
}
