/*
 * Registers the two world-generation features under the nnp_easy_farming namespace through a
 * deferred register, so the feature objects are created when the registry event fires rather than
 * at class load.
 */
package com.github.privivik.easy_farming.datagen.providers.bespoke_features.registries;

import com.github.privivik.easy_farming.datagen.providers.bespoke_features.SowRandomCrops;
import com.github.privivik.easy_farming.datagen.providers.bespoke_features.SowWheat;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NoNameProvidedFeatures {
    static DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(Registries.FEATURE, "nnp_easy_farming");

    /**
     * The returned suppliers only yield a feature once registration has run.
     */
    public static final Supplier<Feature<NoneFeatureConfiguration>> SOW_WHEAT =
            FEATURES.register("sow_wheat", () -> new SowWheat(NoneFeatureConfiguration.CODEC));

    public static final Supplier<Feature<NoneFeatureConfiguration>> SOW_RANDOM_CROPS =
            FEATURES.register("sow_random_crops", () -> new SowRandomCrops(NoneFeatureConfiguration.CODEC));

    /**
     * Must be called with the mod event bus before registries are built, or neither feature is
     * registered.
     */
    public static void init(IEventBus modBus) {
        FEATURES.register(modBus);
    }
}
