/*
 * Builds and registers the configured feature that scatters ore-style vein blobs in the farming
 * dimension. bootStrap creates tag-based replacement rules and pairs each rule with a block state
 * in a target list. It passes that list to the vanilla ore feature through the private register
 * helper, which stores the result in the bootstrap context under FARMING_DIMENSION_VEINS. That key
 * is created by registerKey when the class loads, so other code can name the feature without
 * running bootStrap. bootStrap needs a context for the configured feature registry.
 */
package com.github.privivik.easy_farming.worldgen;

import com.github.privivik.easy_farming.common.tags.NNPBlockTags;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

public class FarmingDimensionConfiguredFeatures {


    /**
     * Static key in the configured feature registry under the nnp_easy_farming namespace;
     * bootStrap registers the vein feature under this key.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> FARMING_DIMENSION_VEINS = registerKey(
            "farming_dimension_veins");

    public static void bootStrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {

        // A TagMatchTest accepts a position only when the block already there is in the given tag,
        // so this rule limits its targets to blocks in the mod's SOFT_REPLACEABLES tag.
        RuleTest regularRule = new TagMatchTest(NNPBlockTags.SOFT_REPLACEABLES);
        // Uses the vanilla stone ore replaceables tag; the deepslate rule below does the same for
        // the deepslate layer's tag.
        RuleTest stoneRule = new TagMatchTest(BlockTags.STONE_ORE_REPLACEABLES);
        RuleTest deepslateRule = new TagMatchTest(BlockTags.DEEPSLATE_ORE_REPLACEABLES);
        // Matches blocks in the vanilla AIR tag; only the vegetation list below uses this rule.
        RuleTest aboveGroundRule = new TagMatchTest(BlockTags.AIR);

        // For each block in a vein, the ore feature places the state of the first target whose
        // rule matches the block already there. List order therefore decides which state wins
        // among targets that share a rule, and a block matching none of the three rules is left as
        // it is.
        List<OreConfiguration.TargetBlockState> farmingDimensionOres = List.of(
                OreConfiguration.target(
                        regularRule, Blocks.ROOTED_DIRT.defaultBlockState()),
                OreConfiguration.target(
                        regularRule, Blocks.RAW_COPPER_BLOCK.defaultBlockState()),
                OreConfiguration.target(
                        regularRule, Blocks.BROWN_MUSHROOM_BLOCK.defaultBlockState()),
                OreConfiguration.target(
                        regularRule, Blocks.RED_MUSHROOM_BLOCK.defaultBlockState()),
                OreConfiguration.target(
                        regularRule, Blocks.HAY_BLOCK.defaultBlockState()),
                OreConfiguration.target(
                        stoneRule, Blocks.GRAVEL.defaultBlockState()),
                OreConfiguration.target(
                        stoneRule, Blocks.SAND.defaultBlockState()),
                OreConfiguration.target(
                        stoneRule, Blocks.AIR.defaultBlockState()),
                OreConfiguration.target(
                        stoneRule, Blocks.BONE_BLOCK.defaultBlockState()),
                OreConfiguration.target(
                        deepslateRule, Blocks.DEEPSLATE_GOLD_ORE.defaultBlockState()),
                OreConfiguration.target(
                        deepslateRule, Blocks.DEEPSLATE_IRON_ORE.defaultBlockState()),
                OreConfiguration.target(
                        deepslateRule, Blocks.DEEPSLATE_COPPER_ORE.defaultBlockState()),
                OreConfiguration.target(
                        deepslateRule, Blocks.DEEPSLATE_EMERALD_ORE.defaultBlockState())
        );

        // Vein size 18 sets how many blocks one vein tries to fill; this two-argument constructor
        // leaves the discard chance on air exposure at zero.
        register(context, FARMING_DIMENSION_VEINS, Feature.ORE, new OreConfiguration(farmingDimensionOres, 18));

        // Pairs air positions with wheat at CropBlock.MAX_AGE, its final growth stage.
        List<OreConfiguration.TargetBlockState> farmingDimensionVegetation = List.of(
                OreConfiguration.target(
                        aboveGroundRule, Blocks.WHEAT.defaultBlockState().setValue(CropBlock.AGE, CropBlock.MAX_AGE))
        );

    }

    /**
     * Wraps the given path in the nnp_easy_farming namespace for the configured feature registry,
     * e.g. "farming_dimension_veins" becomes nnp_easy_farming:farming_dimension_veins.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath(
                "nnp_easy_farming", name));
    }

    /**
     * The type parameters tie the feature to its configuration type, so a mismatched pair does not
     * compile; the pair is wrapped in a ConfiguredFeature and registered under key.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstrapContext<ConfiguredFeature<?, ?>> context,
                                                                                         ResourceKey<ConfiguredFeature<?, ?>> key, F feature, FC configuration) {
        context.register(key, new ConfiguredFeature<>(feature, configuration));
    }
}
