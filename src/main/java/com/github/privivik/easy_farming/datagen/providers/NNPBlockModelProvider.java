/*
 * Writes standalone block model files for the salt block and the apple sapling. The provider's mod
 * id and file helper are passed straight to NeoForge's base class.
 */
package com.github.privivik.easy_farming.datagen.providers;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.model.generators.BlockModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class NNPBlockModelProvider extends BlockModelProvider {
    public NNPBlockModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        super(output, modid, existingFileHelper);
    }
    @Override
    protected void registerModels()
    {
        // cubeAll uses one texture on all six faces, while cross draws two crossed planes. Each
        // texture path points at the mod's block textures folder.
        cubeAll("salt_block",
                ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "block/salt_block"));
        cross("sprouting_apple_sapling",
                ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "block/sprouting_apple_sapling"));
    }
}
