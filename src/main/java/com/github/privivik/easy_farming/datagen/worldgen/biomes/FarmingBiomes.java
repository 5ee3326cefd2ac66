/*
 * Builds and registers three biomes through a bootstrap context during data generation.
 * `bootstrap` calls one builder method per biome, and each assembles three parts: mob spawns,
 * generation features, and climate. All three biomes share the same spawn list, visual effects and
 * five ore features. They differ in extra vanilla decorations, in the crop or tree feature they
 * add, and in precipitation, downfall and temperature. The generation builders look up placed
 * features and carvers through the context, so every feature key used here must resolve in those
 * registries when bootstrap runs.
 */
package com.github.privivik.easy_farming.datagen.worldgen.biomes;

import com.github.privivik.easy_farming.datagen.worldgen.FarmingDimensionPlacedFeatures;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.Musics;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;

public class FarmingBiomes {
    /**
     * Keys in the "nnp_easy_farming" namespace; the surface rules test ORCHARD_BIOME to decide
     * where grass goes, so renaming it changes terrain too.
     */
    public static final ResourceKey<Biome> WHEAT_BIOME = ResourceKey.create(Registries.BIOME,
            ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "wheat"));
    public static final ResourceKey<Biome> ORCHARD_BIOME = ResourceKey.create(Registries.BIOME,
            ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "orchard"));
    public static final ResourceKey<Biome> CHAOS_BIOME = ResourceKey.create(Registries.BIOME,
            ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "chaos"));

    /**
     * Each biome is built right before its register call, using the same context that supplies the
     * feature lookups.
     */
    public static void bootstrap(BootstrapContext<Biome> context) {
        context.register(WHEAT_BIOME, wheatBiome(context));
        context.register(ORCHARD_BIOME, orchardBiome(context));
        context.register(CHAOS_BIOME, chaosBiome(context));
    }

    private static Biome wheatBiome(BootstrapContext<Biome> context) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        applyFarmingMobSpawns(spawnBuilder);

        // The builder takes the placed-feature and carver lookups so the keys passed to addFeature
        // below become registry holders.
        BiomeGenerationSettings.Builder biomeBuilder = new BiomeGenerationSettings.Builder(
                context.lookup(Registries.PLACED_FEATURE), context.lookup(Registries.CONFIGURED_CARVER));
        BiomeDefaultFeatures.addFossilDecoration(biomeBuilder);
        BiomeDefaultFeatures.addMossyStoneBlock(biomeBuilder);
        addCommonOres(biomeBuilder);

        // TOP_LAYER_MODIFICATION is the last decoration step, so wheat is sown after ores and
        // vegetation have already been placed.
        biomeBuilder.addFeature(GenerationStep.Decoration.TOP_LAYER_MODIFICATION, FarmingDimensionPlacedFeatures.SOW_WHEAT_PLACED);

        // With precipitation off, no rain falls here; downfall and temperature are still stored in
        // the biome's climate.
        return new Biome.BiomeBuilder()
                .hasPrecipitation(false)
                .downfall(0.8f)
                .temperature(0.8f)
                .specialEffects(generateSpecialEffects().build())
                .generationSettings(biomeBuilder.build())
                .mobSpawnSettings(spawnBuilder.build())
                .build();
    }

    private static Biome orchardBiome(BootstrapContext<Biome> context) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        applyFarmingMobSpawns(spawnBuilder);

        BiomeGenerationSettings.Builder biomeBuilder = new BiomeGenerationSettings.Builder(
                context.lookup(Registries.PLACED_FEATURE), context.lookup(Registries.CONFIGURED_CARVER));
        BiomeDefaultFeatures.addFossilDecoration(biomeBuilder);
        addCommonOres(biomeBuilder);

        // Apple trees go in VEGETAL_DECORATION, the step vanilla uses for trees; unlike wheat,
        // this biome gets no mossy stone blocks.
        biomeBuilder.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, FarmingDimensionPlacedFeatures.APPLE_TREE_PLACED);

        return new Biome.BiomeBuilder()
                .hasPrecipitation(false)
                .downfall(0.8f)
                .temperature(0.7f)
                .specialEffects(generateSpecialEffects().build())
                .generationSettings(biomeBuilder.build())
                .mobSpawnSettings(spawnBuilder.build())
                .build();
    }

    private static Biome chaosBiome(BootstrapContext<Biome> context) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        applyFarmingMobSpawns(spawnBuilder);

        BiomeGenerationSettings.Builder biomeBuilder = new BiomeGenerationSettings.Builder(
                context.lookup(Registries.PLACED_FEATURE), context.lookup(Registries.CONFIGURED_CARVER));
        BiomeDefaultFeatures.addFossilDecoration(biomeBuilder);
        BiomeDefaultFeatures.addMossyStoneBlock(biomeBuilder);
        // Only the chaos biome adds springs, extra emeralds, crystal formations and blue ice, and
        // it is the only one with precipitation.
        BiomeDefaultFeatures.addDefaultSprings(biomeBuilder);
        BiomeDefaultFeatures.addExtraEmeralds(biomeBuilder);
        BiomeDefaultFeatures.addDefaultCrystalFormations(biomeBuilder);
        BiomeDefaultFeatures.addBlueIce(biomeBuilder);
        addCommonOres(biomeBuilder);

        // Uses the random-crops feature in the same late step where the wheat biome sows wheat.
        biomeBuilder.addFeature(GenerationStep.Decoration.TOP_LAYER_MODIFICATION, FarmingDimensionPlacedFeatures.SOW_RANDOM_CROPS_PLACED);

        return new Biome.BiomeBuilder()
                .hasPrecipitation(true)
                .downfall(0.9f)
                .temperature(0.6f)
                .specialEffects(generateSpecialEffects().build())
                .generationSettings(biomeBuilder.build())
                .mobSpawnSettings(spawnBuilder.build())
                .build();
    }

    /**
     * SpawnerData takes (type, weight, min group, max group). The CREATURE weights add up to
     * 1+2+8+8+8+2+1 = 30, so a creature pick lands on cows about 8/30 of the time, and iron golems
     * spawn alone at 2/30. Salmon and cod have equal water weights, so each takes half the
     * water-ambient picks.
     */
    private static void applyFarmingMobSpawns(MobSpawnSettings.Builder spawnBuilder) {
        spawnBuilder.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.WOLF, 1, 2, 4));
        spawnBuilder.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.DONKEY, 2, 1, 2));
        spawnBuilder.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.COW, 8, 1, 3));
        spawnBuilder.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.PIG, 8, 1, 3));
        spawnBuilder.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.SHEEP, 8, 1, 3));
        spawnBuilder.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.IRON_GOLEM, 2, 1, 1));
        spawnBuilder.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.GOAT, 1, 1, 3));
        spawnBuilder.addSpawn(MobCategory.WATER_AMBIENT, new MobSpawnSettings.SpawnerData(EntityType.SALMON, 2, 3, 8));
        spawnBuilder.addSpawn(MobCategory.WATER_AMBIENT, new MobSpawnSettings.SpawnerData(EntityType.COD, 2, 4, 6));
    }

    /**
     * Returns a fresh builder on each call, so each biome builds its own effects object. Colours
     * are plain decimal RGB ints, and the grass and foliage overrides replace colours that would
     * otherwise come from temperature and downfall.
     */
    private static BiomeSpecialEffects.Builder generateSpecialEffects() {
        return new BiomeSpecialEffects.Builder()
                .backgroundMusic(Musics.createGameMusic(SoundEvents.MUSIC_BIOME_CHERRY_GROVE))
                .fogColor(12_301_492)
                .waterColor(723_349)
                .waterFogColor(3_039_350)
                .grassColorOverride(834_319)
                .foliageColorOverride(1_013_283)
                .skyColor(7_763_675);
    }

    /**
     * All three biomes call this, so editing the ore list changes ore generation everywhere at
     * once; all five features run in the UNDERGROUND_ORES step.
     */
    private static void addCommonOres(BiomeGenerationSettings.Builder biomeBuilder) {
        biomeBuilder.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, FarmingDimensionPlacedFeatures.FARMING_DIMENSION_ORES_PLACED1);
        biomeBuilder.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, FarmingDimensionPlacedFeatures.FARMING_DIMENSION_ORES_PLACED2);
        biomeBuilder.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, FarmingDimensionPlacedFeatures.FARMING_DIMENSION_ORES_PLACED3);
        biomeBuilder.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, FarmingDimensionPlacedFeatures.FARMING_DIMENSION_ORES_PLACED4);
        biomeBuilder.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, FarmingDimensionPlacedFeatures.FARMING_DIMENSION_LUCKY_ORES_PLACED);
    }
}
