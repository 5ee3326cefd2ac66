/*
 * A particle that shows the icon of a given seed item and falls for fifteen ticks. The nested
 * provider reads the item stack from an item particle option and calls the full constructor. That
 * constructor delegates to the shorter one for sprite and gravity, then applies scale, size,
 * lifetime and velocity. Its render type comes from the mod's own render type holder.
 */
package com.github.privivik.easy_farming.client.Particles.registries.providers;

import com.github.privivik.easy_farming.client.Particles.NoNameProvidedParticleRenderTypes;
import com.github.privivik.easy_farming.common.annotations.OnlyIn;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.client.model.data.ModelData;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class SeedBagPlantParticle extends TextureSheetParticle {
    /**
     * The +0.5 centers the particle on the block in x and z only, while y is passed through
     * unchanged. Speeds are assigned after delegation because the shorter constructor starts at
     * zero velocity.
     */
    public SeedBagPlantParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, ItemStack seed) {
        this(level, x + 0.5, y, z + 0.5, seed);
        this.scale(2f);
        this.setSize(0.5f, 0.5f);
        this.lifetime = 15;
        this.xd = xSpeed;
        this.yd = ySpeed;
        this.zd = zSpeed;
    }

    public SeedBagPlantParticle(ClientLevel level, double x, double y, double z, ItemStack seed) {
        super(level, x, y, z, 0, 0, 0);
        // Use the seed item's resolved model particle icon as the sprite
        BakedModel model = Minecraft.getInstance().getItemRenderer().getModel(seed, level, null, 0);
        setSprite(model.getOverrides().resolve(model, seed, level, null,0).getParticleIcon(ModelData.EMPTY));
        this.gravity = 0.05f;
    }

    @Override
    public void tick() {
        this.xo = x;
        this.yo = y;
        this.zo = z;
        // Gravity here is 0.05, so with zero starting vertical speed each tick falls 0.05, then
        // 0.10, then 0.15, until removal at age 15.
        if (age++ < lifetime) {
            yd -= gravity;
            move(xd, yd, zd);
        } else {
            remove();
        }
    }

    @Override
    public @NotNull ParticleRenderType getRenderType() {
        return NoNameProvidedParticleRenderTypes.TERRAIN_SHEET_OPAQUE;
    }

    public static class Provider {
        /**
         * Each particle gets the stack carried by the option, so the icon follows whichever seed
         * the option names.
         */
        public static ParticleProvider<ItemParticleOption> FACTORY  = (data, level, x, y, z, xSpeed, ySpeed, zSpeed) -> new SeedBagPlantParticle(
                    level, x, y, z, xSpeed, ySpeed, zSpeed, data.getItem()
        );
    }
}
