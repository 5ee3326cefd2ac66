/*
 * Writes blockstate and block model files for the mod's blocks. The two sprouting apple blocks and
 * the golden carrot crop get one model per block state, named after the state's age. Each helper
 * pair asks the variant builder for every state and returns a single cross or crop model for it.
 * The crop helper passes the age through threeStateCropModelMap, so several ages reuse one
 * texture. The leaves, salt, sapling and three oak sapling blocks then each get one fixed model.
 */
package com.github.privivik.easy_farming.datagen.providers;

import com.github.privivik.easy_farming.common.blocks.SproutingAppleBlock;
import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;

import java.util.Map;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.CarrotBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ConfiguredModel;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class NNPBlockStateProvider extends BlockStateProvider {
    // Maps each of the eight crop ages to one of four texture stages
    Map<Integer, Integer> threeStateCropModelMap = Map.of(
            0, 0,
            1, 0,
            2, 1,
            3, 1,
            4, 2,
            5, 2,
            6, 2,
            7, 3
    );
    public NNPBlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        super(output, modid, exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // The model prefix and the texture prefix are the same, so age 2 gives the model
        // sprouting_apple_stage2 and the texture block/sprouting_apple_stage2.
        makeSproutingAppleModels(NoNameProvidedBlocks.SPROUTING_APPLE_BLOCK.get(),
                "sprouting_apple_stage",
                "sprouting_apple_stage");
        makeSproutingAppleModels(NoNameProvidedBlocks.SPROUTING_GOLDEN_APPLE_BLOCK.get(),
                "sprouting_golden_apple_stage",
                "sprouting_golden_apple_stage");

        makeThreeStageCropModels(NoNameProvidedBlocks.GOLDEN_CARROTS_BLOCK.get(),
                "golden_carrots_stage",
                "golden_carrots_stage");

        // The leaves model reuses the vanilla oak leaf texture through withDefaultNamespace.
        var sproutingAppleLeaves = models()
                .leaves("block/sprouting_apple_leaves",
                        ResourceLocation.withDefaultNamespace("block/oak_leaves")
                );
        simpleBlock(NoNameProvidedBlocks.SPROUTING_APPLE_LEAVES_BLOCK.get(), sproutingAppleLeaves);

        var saltBlock = models().cubeAll(
                "block/salt_block",
                ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "block/salt_block"));
        simpleBlock(NoNameProvidedBlocks.SALT_BLOCK.get(), saltBlock);

        var sproutingAppleSapling = models().cross(
                "block/sprouting_apple_sapling",
                ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "block/sprouting_apple_sapling"))
                .renderType("minecraft:cutout"
                );
        simpleBlock(NoNameProvidedBlocks.SPROUTING_APPLE_SAPLING_BLOCK.get(), sproutingAppleSapling);

        // The model name has no namespace, so it is written under the provider's mod id while
        // still pointing at the vanilla oak sapling texture.
        ModelFile oakSapling = models().cross(
                "block/oak_sapling",
                mcLoc("block/oak_sapling")
        ).renderType("minecraft:cutout");

        // One model file is shared by all three sapling blocks.
        simpleBlock(NoNameProvidedBlocks.TINY_OAK_SAPLING_BLOCK.get(), oakSapling);
        simpleBlock(NoNameProvidedBlocks.RUSTIC_OAK_SAPLING_BLOCK.get(), oakSapling);
        simpleBlock(NoNameProvidedBlocks.FANCY_OAK_SAPLING_BLOCK.get(), oakSapling);
    }

    public void makeSproutingAppleModels(SproutingAppleBlock block, String modelName, String textureName)
    {
        // forAllStates calls the lambda once per block state and uses the returned array as that
        // state's variants.
        getVariantBuilder(block).forAllStates(state -> getSproutingAppleStates(state, block, modelName, textureName));
    }

    private ConfiguredModel[] getSproutingAppleStates(BlockState state, SproutingAppleBlock block, String modelName,
                                   String textureName)
    {
        final ConfiguredModel[] models = new ConfiguredModel[1];

        // Both the model name and the texture path end with the raw age value, so every age needs
        // its own texture file.
        models[0] = new ConfiguredModel(models().cross(
                modelName + state.getValue(block.getAgeProperty()),
                ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "block/"
                        + textureName + state.getValue(block.getAgeProperty()))
        ).renderType("cutout"));

        return models;
    }

    public void makeThreeStageCropModels(CarrotBlock block, String modelName, String textureName)
    {
        getVariantBuilder(block).forAllStates(state -> getThreeStageStates(state, block, modelName, textureName));
    }

    private ConfiguredModel[] getThreeStageStates(BlockState state, CropBlock block, String modelName,
                                                  String textureName)
    {
        final var models = new ConfiguredModel[1];

        // The model name keeps the raw age, while the texture uses the mapped stage. For example,
        // age 3 gives the model golden_carrots_stage3 textured with block/golden_carrots_stage1.
        // An age the map does not contain would make get return null, and the path would end in
        // the text null.
        models[0] = new ConfiguredModel(models().crop(
                modelName + state.getValue(block.getAgeProperty()),
                ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "block/" +
                        textureName + String.valueOf(threeStateCropModelMap.get(
                                state.getValue(block.getAgeProperty()))))
        ).renderType("cutout"));

        return models;
    }
}
