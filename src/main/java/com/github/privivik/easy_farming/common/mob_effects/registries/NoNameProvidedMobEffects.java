package com.github.privivik.easy_farming.common.mob_effects.registries;

import com.github.privivik.easy_farming.common.mob_effects.SaltPoisoningMobEffect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.FastColor;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * SALT_POISONING is registered as harmful. Each color channel is clamped to 255, so the blue value
 * 288 becomes 255 and the color is opaque ARGB (255, 123, 178, 255).
 */
public class NoNameProvidedMobEffects {
    // Create a Deferred Register to hold Effects which will all be registered under the "nnp_easy_farming" namespace
    public static DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, "nnp_easy_farming");

    // Creates a new Effect with the id "salt_poisoning", combining the namespace and path
    public static final DeferredHolder<MobEffect, SaltPoisoningMobEffect> SALT_POISONING =
            MOB_EFFECTS.register("salt_poisoning",
                    () -> new SaltPoisoningMobEffect(MobEffectCategory.HARMFUL,
                            // Salt crystal color
                            (FastColor.ARGB32.color(255, Math.min(123, 255), Math.min(178, 255), Math.min(
                                    288, 255)))));

    /**
     * Must be given the mod event bus so SALT_POISONING can resolve when the potion is created.
     */
    public static void init(IEventBus modEventBus) {
        MOB_EFFECTS.register(modEventBus);
    }
}
