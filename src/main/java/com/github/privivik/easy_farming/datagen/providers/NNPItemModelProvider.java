/*
 * Generates item model JSON files for this mod's plain items and block items. Most models are flat
 * sprites built on the vanilla item/generated parent with one layer0 texture, and the salt block
 * item inherits its block model instead. Texture and parent references go through the
 * ExistingFileHelper, so a reference to a missing resource fails generation instead of writing a
 * broken model.
 */
package com.github.privivik.easy_farming.datagen.providers;

import com.github.privivik.easy_farming.common.items.blocks.registries.NoNameProvidedBlockItems;
import com.github.privivik.easy_farming.common.items.registries.NoNameProvidedItems;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class NNPItemModelProvider extends ItemModelProvider {
    public NNPItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        super(output, modid, existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // getId().toString() gives the full namespaced id, so the model is written under the
        // item's own namespace and path. The texture is given with an explicit nnp_easy_farming
        // location rather than through modLoc.
        withExistingParent(
                NoNameProvidedItems.SALT.getId().toString(),
                mcLoc("item/generated")
        ).texture("layer0", ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "item/salt"));
        withExistingParent(
                NoNameProvidedItems.SEMIPERMEABLE_MEMBRANE.getId().toString(),
                mcLoc("item/generated")
        ).texture("layer0", ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "item/semipermeable_membrane"));
        withExistingParent(
                NoNameProvidedItems.CELLULOSE_DIACETATE_MEMBRANE.getId().toString(),
                mcLoc("item/generated")
        ).texture("layer0", ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "item/cellulose_diacetate_membrane"));
        withExistingParent(
                NoNameProvidedItems.CORE_UPGRADE_TEMPLATE.getId().toString(),
                mcLoc("item/generated")
        ).texture("layer0", ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "item/core_upgrade_template"));
        withExistingParent(
                NoNameProvidedItems.GOLD_DUST.getId().toString(),
                mcLoc("item/generated")
        ).texture("layer0", ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "item/gold_dust"));

        // No layer0 is set because the parent block model already carries the textures. The item
        // therefore shows the same cube as the placed salt block.
        withExistingParent(
                NoNameProvidedBlockItems.SALT_BLOCKITEM.getId().toString(),
                modLoc("block/salt_block")
        );
        // The sapling item reuses its block texture as a flat inventory sprite.
        withExistingParent(
                NoNameProvidedBlockItems.SPROUTING_APPLE_SAPLING_BLOCKITEM.getId().toString(),
                mcLoc("item/generated")
        ).texture("layer0", modLoc("block/sprouting_apple_sapling"));
        // All three oak sapling variants point at the vanilla oak_sapling texture, so in the
        // inventory they look the same as one another and as the vanilla sapling.
        withExistingParent(
                NoNameProvidedBlockItems.TINY_OAK_SAPLING_BLOCKITEM.getId().toString(),
                mcLoc("item/generated")
        ).texture("layer0", mcLoc("block/oak_sapling"));
        withExistingParent(
                NoNameProvidedBlockItems.RUSTIC_OAK_SAPLING_BLOCKITEM.getId().toString(),
                mcLoc("item/generated")
        ).texture("layer0", mcLoc("block/oak_sapling"));
        withExistingParent(
                NoNameProvidedBlockItems.FANCY_OAK_SAPLING_BLOCKITEM.getId().toString(),
                mcLoc("item/generated")
        ).texture("layer0", mcLoc("block/oak_sapling"));
    }
}
