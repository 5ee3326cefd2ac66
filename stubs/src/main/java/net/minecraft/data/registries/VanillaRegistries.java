// Plain stand-in for Minecraft's VanillaRegistries: the built-in registries plus a few vanilla data-driven entries.
package net.minecraft.data.registries;

import java.util.OptionalLong;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.util.valueproviders.*;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.level.dimension.DimensionType.MonsterSettings;
import net.minecraft.world.level.levelgen.*;

import static net.minecraft.world.level.dimension.BuiltinDimensionTypes.*;

public class VanillaRegistries {
    /**
     * Five registries are built here, including level stems, which the game's builder does not
     * build; the game's list has many more, such as placed features, structures, noise settings
     * and chat types.
     */
    private static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .add(Registries.DIMENSION_TYPE, VanillaRegistries::dimensionTypes)
            .add(Registries.BIOME, VanillaRegistries::biomes)
            .add(Registries.LEVEL_STEM, VanillaRegistries::levelStems)
            .add(Registries.DAMAGE_TYPE, DamageTypes::bootstrap)
            .add(Registries.ENCHANTMENT, Enchantments::bootstrap);

    public static RegistryAccess.Frozen createLookup() {
        return BUILDER.build(RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY));
    }

    private static void dimensionTypes(BootstrapContext<DimensionType> context) {
        context.register(OVERWORLD, new DimensionType(OptionalLong.empty(), true, false, false, true, 1, true, false,
                -64, 384, 384, infiniburn("overworld"), OVERWORLD.location(), 0, new MonsterSettings(false, true, UniformInt.of(0, 7), 0)));
        context.register(NETHER, new DimensionType(OptionalLong.of(18000), false, true, true, false, 8, false, true,
                0, 256, 128, infiniburn("nether"), NETHER.location(), 0.1F, new MonsterSettings(true, false, ConstantInt.of(7), 15)));
        context.register(END, new DimensionType(OptionalLong.of(6000), false, false, false, false, 1, false, false,
                0, 256, 256, infiniburn("end"), END.location(), 0, new MonsterSettings(false, true, UniformInt.of(0, 7), 0)));
    }

    private static TagKey<net.minecraft.world.level.block.Block> infiniburn(String dimension) {
        return TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("infiniburn_" + dimension));
    }

    private static void biomes(BootstrapContext<Biome> context) {
        context.register(Biomes.PLAINS, biome(true, 0.8F, 0.4F, new BiomeSpecialEffects.Builder().foliageColorOverride(0x77AB2F)));
        context.register(Biomes.NETHER_WASTES, biome(false, 2, 0, new BiomeSpecialEffects.Builder().fogColor(0x330808).skyColor(0x6EB1FF)));
        context.register(Biomes.THE_END, biome(false, 0.5F, 0.5F, new BiomeSpecialEffects.Builder().fogColor(0xA080A0).skyColor(0)));
    }

    private static Biome biome(boolean precipitation, float temperature, float downfall, BiomeSpecialEffects.Builder effects) {
        return new Biome.BiomeBuilder().hasPrecipitation(precipitation).temperature(temperature).downfall(downfall).specialEffects(effects.build()).build();
    }

    private static void levelStems(BootstrapContext<LevelStem> context) {
        stem(context, LevelStem.OVERWORLD, OVERWORLD, Biomes.PLAINS, NoiseGeneratorSettings.OVERWORLD);
        stem(context, LevelStem.NETHER, NETHER, Biomes.NETHER_WASTES, NoiseGeneratorSettings.NETHER);
        stem(context, LevelStem.END, END, Biomes.THE_END, NoiseGeneratorSettings.END);
    }

    /**
     * Each stem uses a single fixed biome, whereas the game's overworld and nether use multi-noise
     * biome sources and the end uses its own end biome source.
     */
    private static void stem(BootstrapContext<LevelStem> context, ResourceKey<LevelStem> key, ResourceKey<DimensionType> type,
            ResourceKey<Biome> biome, ResourceKey<NoiseGeneratorSettings> settings) {
        context.register(key, new LevelStem(context.lookup(Registries.DIMENSION_TYPE).getOrThrow(type), new NoiseBasedChunkGenerator(
                new FixedBiomeSource(context.lookup(Registries.BIOME).getOrThrow(biome)), context.lookup(Registries.NOISE_SETTINGS).getOrThrow(settings))));
    }
}
