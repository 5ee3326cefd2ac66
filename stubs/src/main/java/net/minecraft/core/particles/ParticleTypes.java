// Plain stand-in for Minecraft's ParticleTypes: vanilla particle types, registered on class load.
package net.minecraft.core.particles;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public class ParticleTypes {
    public static final SimpleParticleType BUBBLE_COLUMN_UP = simple("bubble_column_up");
    public static final SimpleParticleType END_ROD = simple("end_rod");
    public static final SimpleParticleType GUST = simple("gust");
    public static final SimpleParticleType HAPPY_VILLAGER = simple("happy_villager");
    public static final SimpleParticleType LANDING_HONEY = simple("landing_honey");
    public static final SimpleParticleType PORTAL = simple("portal");
    public static final ParticleType<ItemParticleOption> ITEM = Registry.register(BuiltInRegistries.PARTICLE_TYPE, "item", new ParticleType<ItemParticleOption>(false) {
        public MapCodec<ItemParticleOption> codec() { return ItemParticleOption.codec(this); }
        public StreamCodec<? super RegistryFriendlyByteBuf, ItemParticleOption> streamCodec() { return ItemParticleOption.streamCodec(this); }
    });

    /**
     * The overrideLimiter flag has no effect, since this stub's ParticleType constructor drops it;
     * Minecraft keeps it on the type.
     */
    private static SimpleParticleType simple(String name) { return Registry.register(BuiltInRegistries.PARTICLE_TYPE, name, new SimpleParticleType(false)); }
}
