/*
 * Defines the mod's server-side settings on one ModConfigSpec builder, giving each a key, a
 * default, and either a range or an element check, then builds SPEC once all of them are defined.
 * When a config event for the loaded SERVER config arrives on the mod bus, onLoad copies every
 * spec value into a public static field. Other code reads those plain fields rather than the spec
 * entries. Static initializers run top to bottom, so BUILDER has to come before the definitions
 * and SPEC has to come after them.
 */
package com.github.privivik.easy_farming.configs;

import java.util.List;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

@EventBusSubscriber(modid = "nnp_easy_farming", bus = EventBusSubscriber.Bus.MOD)
public class ServerConfig
{
    /**
     * True only for a String that parses to a location present in the block registry; any other
     * kind of object gives false.
     */
    private static boolean validateBlockName(final Object obj)
    {
        return obj instanceof final String blockName && BuiltInRegistries.BLOCK.containsKey(ResourceLocation.parse(blockName));
    }

    /**
     * Every definition below shares this builder, and each define call appends its entry to it, so
     * it must exist before the first of them runs.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    private static final ModConfigSpec.BooleanValue GIVE_GUIDE_TO_NEW_PLAYERS = BUILDER
            .comment("Give the guide book to players when they first join?")
            .define("give_guidebook_to_new_players", true);
    /**
     * The arguments are key, default, minimum and maximum: the default is 4 and accepted values
     * run from 3 to 100.
     */
    private static final ModConfigSpec.IntValue MAX_BONEMEAL_HEIGHT = BUILDER
            .comment("Maximum height to which cane fertilizer can grow cactus and sugarcane. (Doesn't affect natural growth.)")
            .defineInRange("max_fertilizer_height", 4, 3, 100);
    private static final ModConfigSpec.DoubleValue EXTRA_SATURATION_FROM_SALT = BUILDER
            .comment("How much extra saturation should food gain when salted?")
            .defineInRange("extra_saturation_from_salt", 2.0, 0.0, 10.0);
    /**
     * The key is the constant's name lowercased, so it reads vein_mine_crops_max_blocks_to_check;
     * the default is 81 and the range is 2 to 5000. The three entries below build their keys the
     * same way.
     */
    private static final ModConfigSpec.IntValue VEIN_MINE_CROPS_MAX_BLOCKS_TO_CHECK = BUILDER
            .comment("Maximum number of blocks to query on each click of the storm hoe. Reduce to decrease server impact. Increase to ensure entire vein can be broken.")
            .defineInRange("VEIN_MINE_CROPS_MAX_BLOCKS_TO_CHECK".toLowerCase(), 81, 2, 5000);
    private static final ModConfigSpec.IntValue VEIN_MINE_CROPS_MAX_LENGTH = BUILDER
            .comment("Maximum length of \"vein\" of crops to be broken.")
            .defineInRange("VEIN_MINE_CROPS_MAX_LENGTH".toLowerCase(), 10, 2, 100);
    private static final ModConfigSpec.IntValue VEIN_PLANT_CROPS_MAX_BLOCKS_TO_CHECK = BUILDER
            .comment("Maximum number of blocks to query on each click of the seed bag. Reduce to decrease server impact. Increase to ensure entire vein can be planted.")
            .defineInRange("VEIN_PLANT_CROPS_MAX_BLOCKS_TO_CHECK".toLowerCase(), 81, 2, 5000);
    private static final ModConfigSpec.IntValue VEIN_PLANT_CROPS_MAX_LENGTH = BUILDER
            .comment("Maximum length of \"vein\" of crops to be planted.")
            .defineInRange("VEIN_PLANT_CROPS_MAX_LENGTH".toLowerCase(), 10, 2, 100);
    private static final ModConfigSpec.IntValue BOTTOMLESS_BUCKET_COOLDOWN = BUILDER
            .comment("Cooldown when using bottomless bucket. Code claims it's in ticks, but experimental evidence suggests this is actually seconds.")
            .defineInRange("bottomless_bucket_cooldown", 1, 0, 5);
    private static final ModConfigSpec.BooleanValue TONE_DOWN_CHAOS_BIOME = BUILDER
            .comment("Tone down the chaos biome? Disables mod integration, so it might resolve compatibility issues.")
            .define("tone_down_chaos_biome", false);
    /**
     * An empty list is allowed, and each element is only checked for being a String, not for
     * naming a namespace that exists.
     */
    private static final ModConfigSpec.ConfigValue<List<? extends String>> CHAOS_CROP_BLACKLIST = BUILDER
            .comment("What mod's crops should be excluded from the chaos biome worldgen? This goes by namespace (that mod-specific thing before the colon on the advanced tooltip). Has no effect if toneDownChaosBiome is true. If every single crop in the game is blacklisted, wheat will be planted.")
            .defineListAllowEmpty("chaos_crop_blacklist", List.of("mysticalagriculture"),
                    o -> o instanceof String);

    /**
     * Built after every define call above, so the spec contains all of those entries.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();

    public static Set<Block> extra_crops;

    /**
     * Only onLoad assigns these, so until the server config loads they hold Java's defaults:
     * false, 0, 0.0, and null for the list.
     */
    public static boolean giveGuideToNewPlayers;
    public static int maxBonemealHeight;
    public static double extraSaturationFromSalt;
    public static int veinMineCropsMaxBlocksToCheck;
    public static int veinMineCropsMaxLength;
    public static int veinPlantCropsMaxBlocksToCheck;
    public static int veinPlantCropsMaxLength;
    public static int bottomlessBucketCooldown;
    public static boolean toneDownChaosBiome;
    public static List<? extends String> chaosCropBlacklist;

    @SubscribeEvent
    @SuppressWarnings("unused")
    static void onLoad(final ModConfigEvent event)
    {
        // Any ModConfigEvent subclass reaches this handler, but only events for the SERVER config
        // whose loaded config is present get past this check; any other event leaves the fields as
        // they were.
        if (event.getConfig().getType() != ModConfig.Type.SERVER || null == event.getConfig().getLoadedConfig())
            return;
        giveGuideToNewPlayers = GIVE_GUIDE_TO_NEW_PLAYERS.get();
        maxBonemealHeight = MAX_BONEMEAL_HEIGHT.get();
        extraSaturationFromSalt = EXTRA_SATURATION_FROM_SALT.get();
        veinMineCropsMaxBlocksToCheck = VEIN_MINE_CROPS_MAX_BLOCKS_TO_CHECK.get();
        veinMineCropsMaxLength = VEIN_MINE_CROPS_MAX_LENGTH.get();
        veinPlantCropsMaxBlocksToCheck = VEIN_PLANT_CROPS_MAX_BLOCKS_TO_CHECK.get();
        veinPlantCropsMaxLength = VEIN_PLANT_CROPS_MAX_LENGTH.get();
        bottomlessBucketCooldown = BOTTOMLESS_BUCKET_COOLDOWN.get();
        toneDownChaosBiome = TONE_DOWN_CHAOS_BIOME.get();
        // Stores the list reference that the spec returns, without making a copy here.
        chaosCropBlacklist = CHAOS_CROP_BLACKLIST.get();
    }
}
