/*
 * Builds the wheat, carrot and potato biomes and registers each under its key in the biome
 * registry. bootstrap calls one factory per biome. Each factory fills a fresh spawn builder
 * through applyFarmingMobSpawns, adds the same fossil and mossy stone features to a generation
 * builder bound to the context's lookups, and takes a new effects builder from
 * generateSpecialEffects. All three share climate values, mobs and visuals; only wheat turns
 * precipitation off.
 */
package com.github.privivik.easy_farming.worldgen.biomes;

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

public class FarmingBiomes {

    public static final ResourceKey<Biome> WHEAT_BIOME = ResourceKey.create(Registries.BIOME,
                                                                            ResourceLocation.fromNamespaceAndPath(
                                                                                    "nnp_easy_farming", "wheat"));

    public static final ResourceKey<Biome> CARROT_BIOME = ResourceKey.create(Registries.BIOME,
                                                                             ResourceLocation.fromNamespaceAndPath(
                                                                                     "nnp_easy_farming", "carrot"));
    public static final ResourceKey<Biome> POTATO_BIOME = ResourceKey.create(Registries.BIOME,
                                                                             ResourceLocation.fromNamespaceAndPath(
                                                                                     "nnp_easy_farming", "potato"));

    /**
     * Needs a biome registry context; each factory also uses it to look up placed features and
     * configured carvers.
     */
    public static void bootstrap(BootstrapContext<Biome> pContext) {
        pContext.register(WHEAT_BIOME, wheatBiome(pContext));
        pContext.register(CARROT_BIOME, carrotBiome(pContext));
        pContext.register(POTATO_BIOME, potatoBiome(pContext));
    }

    private static Biome wheatBiome(BootstrapContext<Biome> pContext) {
        MobSpawnSettings.Builder mobSpawnSettings = new MobSpawnSettings.Builder();
        applyFarmingMobSpawns(mobSpawnSettings);

        // The builder resolves features added by key through these two lookups, so the context
        // must expose both registries.
        BiomeGenerationSettings.Builder biomeBuilder = new BiomeGenerationSettings.Builder(
                pContext.lookup(Registries.PLACED_FEATURE), pContext.lookup(Registries.CONFIGURED_CARVER));
        // Each vanilla helper adds its placed feature to this biome's generation settings.
        BiomeDefaultFeatures.addFossilDecoration(biomeBuilder);

        BiomeDefaultFeatures.addMossyStoneBlock(biomeBuilder);

        // With precipitation off, no rain or snow falls here even though downfall is set to 0.8.
        return (new Biome.BiomeBuilder()).hasPrecipitation(false).downfall(0.8f).temperature(0.8F).specialEffects(
                        generateSpecialEffects().build()).generationSettings(biomeBuilder.build()).mobSpawnSettings(
                        mobSpawnSettings.build())
                .build();
    }

    private static Biome carrotBiome(BootstrapContext<Biome> pContext) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        applyFarmingMobSpawns(spawnBuilder);

        BiomeGenerationSettings.Builder biomeBuilder = new BiomeGenerationSettings.Builder(
                pContext.lookup(Registries.PLACED_FEATURE), pContext.lookup(Registries.CONFIGURED_CARVER));
        BiomeDefaultFeatures.addFossilDecoration(biomeBuilder);
        BiomeDefaultFeatures.addMossyStoneBlock(biomeBuilder);

        // Same settings as the wheat biome except that precipitation is on.
        return (new Biome.BiomeBuilder()).hasPrecipitation(true).downfall(0.8f).temperature(0.8F).specialEffects(
                        generateSpecialEffects().build()).generationSettings(biomeBuilder.build())
                .mobSpawnSettings(spawnBuilder.build()).build();
    }

    private static Biome potatoBiome(BootstrapContext<Biome> pContext) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        applyFarmingMobSpawns(spawnBuilder);

        BiomeGenerationSettings.Builder biomeBuilder = new BiomeGenerationSettings.Builder(
                pContext.lookup(Registries.PLACED_FEATURE), pContext.lookup(Registries.CONFIGURED_CARVER));
        BiomeDefaultFeatures.addFossilDecoration(biomeBuilder);
        BiomeDefaultFeatures.addMossyStoneBlock(biomeBuilder);

        // Identical to the carrot biome; the two differ only in their registry key.
        return (new Biome.BiomeBuilder()).hasPrecipitation(true).downfall(0.8f).temperature(0.8F).specialEffects(
                        generateSpecialEffects().build()).generationSettings(biomeBuilder.build())
                .mobSpawnSettings(spawnBuilder.build()).build();
    }

    /**
     * SpawnerData takes the entity type, a weight, and the minimum and maximum group size. Weights
     * are relative within a category: creature weights sum to 1+2+8+8+8+2+1 = 30, so a cow gets
     * weight 8 of 30 on a creature spawn pick and arrives in a group of 1 to 3.
     */
    private static void applyFarmingMobSpawns(MobSpawnSettings.Builder builder) {
        builder.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.WOLF, 1, 2, 4));
        builder.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.DONKEY, 2, 1, 2));
        builder.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.COW, 8, 1, 3));
        builder.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.PIG, 8, 1, 3));
        builder.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.SHEEP, 8, 1, 3));
        builder.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.IRON_GOLEM, 2, 1, 1));
        builder.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.GOAT, 1, 1, 3));

        // Salmon and cod each have weight 2, so each is picked half the time among water ambient
        // spawns; salmon come in groups of 3 to 8, cod in groups of 4 to 6.
        builder.addSpawn(MobCategory.WATER_AMBIENT, new MobSpawnSettings.SpawnerData(EntityType.SALMON, 2, 3, 8));
        builder.addSpawn(MobCategory.WATER_AMBIENT, new MobSpawnSettings.SpawnerData(EntityType.COD, 2, 4, 6));
    }


    /**
     * Returns a new unbuilt builder on each call, so every biome builds its own effects object;
     * the colour arguments are int values used as they stand.
     */
    private static BiomeSpecialEffects.Builder generateSpecialEffects() {
        return new BiomeSpecialEffects.Builder()
                //Music taken from one of the cherry grove tracks
                .backgroundMusic(Musics.createGameMusic(SoundEvents.MUSIC_BIOME_CHERRY_GROVE))
                .fogColor(12301492)
                .waterColor(723349)
                .waterFogColor(3039350)
                .grassColorOverride(834319)
                .foliageColorOverride(1013283)
                .skyColor(7763675);
    }

}
