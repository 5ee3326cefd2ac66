/*
 * Carries the seed item stack that a seed bag plant particle needs, and ties it to that registered
 * particle type. The map codec stores it as a single "seed" field for data and commands, while the
 * stream codec sends the same stack over the network. Both codecs rebuild the record through its
 * constructor.
 */
package com.github.privivik.easy_farming.client.Particles.options;

import com.github.privivik.easy_farming.client.Particles.registries.NoNameProvidedParticleTypes;
import com.github.privivik.easy_farming.common.annotations.OnlyIn;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public record SeedBagPlantOptions(ItemStack seed) implements ParticleOptions {
    public static final MapCodec<SeedBagPlantOptions> SEED_BAG_PLANT_OPTIONS_MAP_CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(ItemStack.CODEC.fieldOf("seed").forGetter(SeedBagPlantOptions::seed))
            .apply(instance, SeedBagPlantOptions::new)
    );
    public static final StreamCodec<RegistryFriendlyByteBuf, SeedBagPlantOptions> SEED_BAG_PLANT_OPTIONS_STREAM_CODEC = StreamCodec.composite(
            ItemStack.STREAM_CODEC, SeedBagPlantOptions::seed, SeedBagPlantOptions::new
    );

    @Override
    public @NotNull ParticleType<?> getType() {
        // Resolved through the deferred holder, so it only works once particle types have been
        // registered.
        return NoNameProvidedParticleTypes.SEED_BAG_PLANT_PARTICLE.get();
    }
}
