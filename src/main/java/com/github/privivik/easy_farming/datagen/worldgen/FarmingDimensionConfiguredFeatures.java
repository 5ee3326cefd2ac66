/*
 * Defines and registers the farming dimension's configured features during data generation: four
 * mixed ore veins, a scattered lucky ore, salt deposits, two oak-log trees, and two sowing
 * features that use this mod's own feature types. Each public key is created by registerKey when
 * the class loads. bootStrap then binds one ConfiguredFeature to each of the ten keys through
 * register. FarmingDimensionPlacedFeatures resolves these same keys, so they must be registered in
 * the same datagen run.
 */
package com.github.privivik.easy_farming.datagen.worldgen;

import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;
import com.github.privivik.easy_farming.common.tags.NNPBlockTags;
import com.github.privivik.easy_farming.datagen.providers.bespoke_features.registries.NoNameProvidedFeatures;

import java.util.List;
import java.util.OptionalInt;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FancyFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.FancyTrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockStateMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

public class FarmingDimensionConfiguredFeatures {

    /**
     * The number suffix pairs each vein key with the target list of the same number in bootStrap
     * and with the placed feature of the same number.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> FARMING_DIMENSION_VEINS1 = registerKey("farming_dimension_veins1");
    public static final ResourceKey<ConfiguredFeature<?, ?>> FARMING_DIMENSION_VEINS2 = registerKey("farming_dimension_veins2");
    public static final ResourceKey<ConfiguredFeature<?, ?>> FARMING_DIMENSION_VEINS3 = registerKey("farming_dimension_veins3");
    public static final ResourceKey<ConfiguredFeature<?, ?>> FARMING_DIMENSION_VEINS4 = registerKey("farming_dimension_veins4");

    public static final ResourceKey<ConfiguredFeature<?, ?>> FARMING_DIMENSION_LUCKY_ORE = registerKey("farming_dimension_lucky_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> APPLE_TREE = registerKey("farming_dimension_apple_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SMALL_OAK_TREE = registerKey("farming_dimension_small_oak_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> OCEAN_DEPOSITS_SALT = registerKey("ocean_deposits_salt");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SOW_WHEAT = registerKey("sow_wheat");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SOW_RANDOM_CROPS = registerKey("sow_random_crops");

    public static void bootStrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        // Rule tests decide which existing block a target may replace. They cover the mod's
        // soft-replaceables tag and the vanilla stone and deepslate ore-replaceable tags, and salt
        // uses an exact match on gravel's default state.
        RuleTest softReplaceables = new TagMatchTest(NNPBlockTags.SOFT_REPLACEABLES);
        RuleTest stoneOreReplaceablesRuleTest = new TagMatchTest(BlockTags.STONE_ORE_REPLACEABLES);
        RuleTest deepslateOreReplaceablesRuleTest = new TagMatchTest(BlockTags.DEEPSLATE_ORE_REPLACEABLES);
        RuleTest airRuleTest = new TagMatchTest(BlockTags.AIR);
        RuleTest oceanFloorReplaceables = new BlockStateMatchTest(Blocks.GRAVEL.defaultBlockState());

        // Each vein places a different block depending on what it hits. For example, vein 1 turns
        // soft blocks into rooted dirt, stone into gravel and deepslate into deepslate gold ore.
        // The ore feature uses the first target whose rule matches, so list order matters only for
        // blocks in several tags.
        List<OreConfiguration.TargetBlockState> farmingDimensionOres1 = List.of(
                OreConfiguration.target(softReplaceables, Blocks.ROOTED_DIRT.defaultBlockState()),
                OreConfiguration.target(stoneOreReplaceablesRuleTest, Blocks.GRAVEL.defaultBlockState()),
                OreConfiguration.target(deepslateOreReplaceablesRuleTest, Blocks.DEEPSLATE_GOLD_ORE.defaultBlockState()));

        List<OreConfiguration.TargetBlockState> farmingDimensionOres2 = List.of(
                OreConfiguration.target(softReplaceables, Blocks.RAW_COPPER_BLOCK.defaultBlockState()),
                OreConfiguration.target(stoneOreReplaceablesRuleTest, Blocks.SAND.defaultBlockState()),
                OreConfiguration.target(deepslateOreReplaceablesRuleTest, Blocks.DEEPSLATE_IRON_ORE.defaultBlockState()));

        List<OreConfiguration.TargetBlockState> farmingDimensionOres3 = List.of(
                OreConfiguration.target(softReplaceables, Blocks.BROWN_MUSHROOM_BLOCK.defaultBlockState()),
                OreConfiguration.target(stoneOreReplaceablesRuleTest, Blocks.RED_MUSHROOM_BLOCK.defaultBlockState()),
                OreConfiguration.target(deepslateOreReplaceablesRuleTest, Blocks.DEEPSLATE_COPPER_ORE.defaultBlockState()));

        List<OreConfiguration.TargetBlockState> farmingDimensionOres4 = List.of(
                OreConfiguration.target(softReplaceables, Blocks.HAY_BLOCK.defaultBlockState()),
                OreConfiguration.target(stoneOreReplaceablesRuleTest, Blocks.BONE_BLOCK.defaultBlockState()),
                OreConfiguration.target(deepslateOreReplaceablesRuleTest, Blocks.DEEPSLATE_EMERALD_ORE.defaultBlockState()));

        // All three targets place the same lucky ore block, so it can appear in soft ground, stone
        // and deepslate. The get() calls need that block registered before bootStrap runs.
        List<OreConfiguration.TargetBlockState> farmingDimensionLuckyOres = List.of(
                OreConfiguration.target(softReplaceables, NoNameProvidedBlocks.LUCKY_ORE_BLOCK.get().defaultBlockState()),
                OreConfiguration.target(stoneOreReplaceablesRuleTest, NoNameProvidedBlocks.LUCKY_ORE_BLOCK.get().defaultBlockState()),
                OreConfiguration.target(deepslateOreReplaceablesRuleTest, NoNameProvidedBlocks.LUCKY_ORE_BLOCK.get().defaultBlockState()));

        List<OreConfiguration.TargetBlockState> oceanFloorSaltDeposits = List.of(
                OreConfiguration.target(
                        oceanFloorReplaceables, NoNameProvidedBlocks.SALT_BLOCK.get().defaultBlockState()));

        // The second argument is the vein size, 12 for each blend.
        register(context, FARMING_DIMENSION_VEINS1, Feature.ORE, new OreConfiguration(farmingDimensionOres1, 12));
        register(context, FARMING_DIMENSION_VEINS2, Feature.ORE, new OreConfiguration(farmingDimensionOres2, 12));
        register(context, FARMING_DIMENSION_VEINS3, Feature.ORE, new OreConfiguration(farmingDimensionOres3, 12));
        register(context, FARMING_DIMENSION_VEINS4, Feature.ORE, new OreConfiguration(farmingDimensionOres4, 12));

        // SCATTERED_ORE spreads its blocks at random offsets around the origin rather than in a
        // compact vein, and the size of 6 keeps the lucky ore small.
        register(context, FARMING_DIMENSION_LUCKY_ORE, Feature.SCATTERED_ORE, new OreConfiguration(farmingDimensionLuckyOres, 6));

        // Salt has a larger size of 25. Its only rule matches gravel, so anything other than
        // gravel inside the vein stays untouched.
        register(context, OCEAN_DEPOSITS_SALT, Feature.ORE, new OreConfiguration(oceanFloorSaltDeposits, 25));

        // The trunk height is 4 plus a random 0 to 5 plus 0, giving 4 to 9 blocks. The fancy
        // foliage uses radius 2 or 3, offset 3 and height 3. The feature size checks clearance 2
        // below height 3 and 1 above, with minimum clipped height 3.
        register(context, APPLE_TREE, Feature.TREE,
                new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.simple(Blocks.OAK_LOG),
                        new FancyTrunkPlacer(4, 5, 0),
                        BlockStateProvider.simple(NoNameProvidedBlocks.SPROUTING_APPLE_LEAVES_BLOCK.get()),
                        new FancyFoliagePlacer(UniformInt.of(2, 3), ConstantInt.of(3), 3),
                        new TwoLayersFeatureSize(3, 2, 1, OptionalInt.of(3)))
                        .build()
        );

        // The straight trunk is 2 plus 0 to 2, giving 2 to 4 blocks, and carries a blob of oak
        // leaves with radius 1, offset 0 and height 2. The feature size needs no side clearance at
        // the lowest layer and 1 block above it.
        register(context, SMALL_OAK_TREE, Feature.TREE,
                new TreeConfiguration.TreeConfigurationBuilder(
                        BlockStateProvider.simple(Blocks.OAK_LOG),
                        new StraightTrunkPlacer(2, 2, 0),
                        BlockStateProvider.simple(Blocks.OAK_LEAVES),
                        new BlobFoliagePlacer(ConstantInt.of(1), ConstantInt.of(0), 2),
                        new TwoLayersFeatureSize(1, 0, 1)
                ).ignoreVines().build()
        );

        // Both sowing features take no configuration, so what they place is decided inside the
        // mod's feature types. NoneFeatureConfiguration only fills the type parameter.
        register(context, SOW_WHEAT, NoNameProvidedFeatures.SOW_WHEAT.get(), new NoneFeatureConfiguration());
        register(context, SOW_RANDOM_CROPS, NoNameProvidedFeatures.SOW_RANDOM_CROPS.get(), new NoneFeatureConfiguration());
    }

    /**
     * For example, "sow_wheat" becomes nnp_easy_farming:sow_wheat. The static field initialisers
     * call this, so every key exists before bootStrap runs.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath(
                "nnp_easy_farming", name));
    }

    /**
     * FC is tied to the feature's own configuration type, so pairing, for example, Feature.TREE
     * with an OreConfiguration fails to compile.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstrapContext<ConfiguredFeature<?, ?>> context,
                                                                                          ResourceKey<ConfiguredFeature<?, ?>> key,
                                                                                          F feature,
                                                                                          FC configuration) {
        context.register(key, new ConfiguredFeature<>(feature, configuration));
    }
}
