// Plain stand-in for NeoForge's NeoForgeRegistries: its registries, in BuiltInRegistries.REGISTRY.
package net.neoforged.neoforge.registries;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.fluids.FluidType;

public class NeoForgeRegistries {
    public static final Registry<FluidType> FLUID_TYPES = make(Keys.FLUID_TYPES);
    public static final Registry<AttachmentType<?>> ATTACHMENT_TYPES = make(Keys.ATTACHMENT_TYPES);
    public static final Registry<MapCodec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = make(Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS);
    public static final Registry<MapCodec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS = make(Keys.BIOME_MODIFIER_SERIALIZERS);

    /**
     * Unlike NeoForge, which builds these through RegistryBuilder, each is a plain MappedRegistry
     * registered as soon as this class loads.
     */
    private static <T> Registry<T> make(ResourceKey<? extends Registry<T>> key) { return Registry.register(BuiltInRegistries.REGISTRY, key.location(), new MappedRegistry<>(key)); }

    public static final class Keys {
        public static final ResourceKey<Registry<FluidType>> FLUID_TYPES = key("fluid_type");
        public static final ResourceKey<Registry<AttachmentType<?>>> ATTACHMENT_TYPES = key("attachment_types");
        public static final ResourceKey<Registry<MapCodec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = key("global_loot_modifier_serializers");
        public static final ResourceKey<Registry<MapCodec<? extends BiomeModifier>>> BIOME_MODIFIER_SERIALIZERS = key("biome_modifier_serializers");
        public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS = key("biome_modifier");

        private static <T> ResourceKey<Registry<T>> key(String path) { return ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("neoforge", path)); }
    }
}
