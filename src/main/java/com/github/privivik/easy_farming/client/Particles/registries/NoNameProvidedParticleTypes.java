/*
 * Declares the mod's particle types in a deferred register for the particle type registry, under
 * the nnp_easy_farming namespace. Each entry is a holder whose supplier runs only when that
 * registry is filled. So init must hand the register to the mod event bus during startup, or every
 * holder stays empty and calling get on it fails. Four entries are plain parameterless types, and
 * the seed bag entry uses its own type class.
 */
package com.github.privivik.easy_farming.client.Particles.registries;

import com.github.privivik.easy_farming.client.Particles.types.SeedBagPlantParticleType;
import com.github.privivik.easy_farming.common.annotations.OnlyIn;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@OnlyIn
public class NoNameProvidedParticleTypes {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(BuiltInRegistries.PARTICLE_TYPE, "nnp_easy_farming");

    /**
     * Other code, such as the particle options record, calls get on this holder to obtain the
     * registered instance.
     */
    public static final DeferredHolder<ParticleType<?>, SeedBagPlantParticleType> SEED_BAG_PLANT_PARTICLE = PARTICLE_TYPES.register(
            "seed_bag_plant_particle", () -> new SeedBagPlantParticleType(true)
    );

    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SMOKE_FROM_TOOL = PARTICLE_TYPES.register(
            "smoke_from_tool", () -> new SimpleParticleType(false)
    );

    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SMALL_GUST = PARTICLE_TYPES.register(
            "small_gust", () -> new SimpleParticleType(false)
    );

    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> VOID_PARTICLES = PARTICLE_TYPES.register(
            "void_particles", () -> new SimpleParticleType(false)
    );

    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> APPLE_TELEPORTATION = PARTICLE_TYPES.register(
            "apple_teleportation", () -> new SimpleParticleType(false)
    );

    public static void init(IEventBus bus) {
        PARTICLE_TYPES.register(bus);
    }
}
