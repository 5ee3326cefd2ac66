/*
 * Registers the mod's one potion in the nnp_easy_farming namespace; init must attach the register
 * to the mod event bus before the holder resolves.
 */
package com.github.privivik.easy_farming.common.potions.registries;

import com.github.privivik.easy_farming.common.mob_effects.registries.NoNameProvidedMobEffects;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NoNameProvidedPotions {
    // Create a Deferred Register to hold Potions which will all be registered under the "nnp_easy_farming" namespace
    public static DeferredRegister<Potion> POTIONS =
            DeferredRegister.create(BuiltInRegistries.POTION, "nnp_easy_farming");

    /**
     * Applies salt poisoning for 100 ticks at amplifier 0, whose 25-tick interval gives about four
     * damage ticks.
     */
    public static final DeferredHolder<Potion, ?> SUPER_SATURATED_BRINE_BOTTLE =
            POTIONS.register("super_saturated_brine_bottle", () -> new Potion(new MobEffectInstance(
                    NoNameProvidedMobEffects.SALT_POISONING,
                    100)));

    public static void init(IEventBus modBus) {
        POTIONS.register(modBus);
    }
}
