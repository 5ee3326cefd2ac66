/*
 * Deferred register for loot number provider types, and its single entry give_guide, which is
 * built from GiveGuideProvider's codec.
 */
package com.github.privivik.easy_farming.datagen.providers.number.registries;

import com.github.privivik.easy_farming.datagen.providers.number.GiveGuideProvider;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.storage.loot.providers.number.LootNumberProviderType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Loot number provider types under the nnp_easy_farming namespace.
 */
public class NoNameProvidedNumberProviders {
    public static final DeferredRegister<LootNumberProviderType> NUMBER_PROVIDERS = DeferredRegister.create(Registries.LOOT_NUMBER_PROVIDER_TYPE, "nnp_easy_farming");

    /**
     * The supplier only resolves after registration has run, so calling get() before then fails.
     */
    public static final Supplier<LootNumberProviderType> GIVE_GUIDE = NUMBER_PROVIDERS.register("give_guide",
            () -> new LootNumberProviderType(GiveGuideProvider.CODEC));

    /**
     * Must be called with the mod event bus during mod construction; without it give_guide never
     * registers and GiveGuideProvider.getType fails.
     */
    public static void init(IEventBus bus) {
        NUMBER_PROVIDERS.register(bus);
    }
}
