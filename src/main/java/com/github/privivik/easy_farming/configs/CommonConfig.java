/*
 * Declares four boolean options in one config spec and copies their values into public static
 * fields that other code reads directly. The copies are filled only when a config event for the
 * COMMON type arrives, so they hold false until the config first loads.
 */
package com.github.privivik.easy_farming.configs;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

@SuppressWarnings("unused")
@EventBusSubscriber(modid = "nnp_easy_farming", bus = EventBusSubscriber.Bus.MOD)
public class CommonConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    private static final ModConfigSpec.BooleanValue SHOW_BLAZE_TIER_PARTICLES = BUILDER
            .comment("Show particles from blaze tier (radiant) items?")
            .define("showBlazeTierParticles", true);
    private static final ModConfigSpec.BooleanValue SHOW_BREEZE_TIER_PARTICLES = BUILDER
            .comment("Show particles from breeze tier (storm) items?")
            .define("showBreezeTierParticles", true);
    private static final ModConfigSpec.BooleanValue SHOW_VOID_TIER_PARTICLES = BUILDER
            .comment("Show particles unique to void tier items?")
            .define("showVoidTierParticles", true);
    private static final ModConfigSpec.BooleanValue SHOW_VERBOSE_FEEDBACK = BUILDER
            .comment("Display verbose feedback (eg, chat messages when an item mode changes)?")
            .define("showVerboseFeedback", true);

    /**
     * Built after every define because static initialisers run top to bottom; a value defined
     * below this line would not be part of the spec.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();

    public static boolean showBlazeTierParticles;
    public static boolean showBreezeTierParticles;
    public static boolean showVoidTierParticles;
    public static boolean showVerboseFeedback;

    @SubscribeEvent
    static void onLoad(ModConfigEvent event) {
        // The handler receives events for every config type of this mod, including reloads, so it
        // copies values only for the COMMON one.
        if (event.getConfig().getType() == ModConfig.Type.COMMON) {
            showBlazeTierParticles = SHOW_BLAZE_TIER_PARTICLES.get();
            showBreezeTierParticles = SHOW_BREEZE_TIER_PARTICLES.get();
            showVoidTierParticles = SHOW_VOID_TIER_PARTICLES.get();
            showVerboseFeedback = SHOW_VERBOSE_FEEDBACK.get();
        }
    }
}
