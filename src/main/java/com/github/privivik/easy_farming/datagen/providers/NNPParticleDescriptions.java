/*
 * Generates particle description files that link three of this mod's particle types to vanilla
 * sprite sequences, so the client knows which textures each particle cycles through.
 */
package com.github.privivik.easy_farming.datagen.providers;

import com.github.privivik.easy_farming.client.Particles.registries.NoNameProvidedParticleTypes;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.common.data.ParticleDescriptionProvider;

public class NNPParticleDescriptions extends ParticleDescriptionProvider {
    public NNPParticleDescriptions(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, existingFileHelper);
    }

    @Override
    protected void addDescriptions() {
        // spriteSet lists numOfTextures frames named after the base name plus an index. For
        // example, big_smoke with 12 gives minecraft:big_smoke_0 through big_smoke_11, and false
        // keeps them in ascending order.
        spriteSet(
                NoNameProvidedParticleTypes.SMOKE_FROM_TOOL.get(),
                ResourceLocation.withDefaultNamespace("big_smoke"),
                12,
                false
        );
        spriteSet(
                NoNameProvidedParticleTypes.SMALL_GUST.get(),
                ResourceLocation.withDefaultNamespace("small_gust"),
                7,
                false
        );
        spriteSet(
                NoNameProvidedParticleTypes.VOID_PARTICLES.get(),
                ResourceLocation.withDefaultNamespace("generic"),
                8,
                false
        );
    }

}
