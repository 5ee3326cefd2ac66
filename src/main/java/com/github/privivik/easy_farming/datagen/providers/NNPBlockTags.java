/*
 * Generates the block tag JSON files for the nnp_easy_farming data pack when data generation runs.
 * addTags fills tags from this mod's tag-key class, the vanilla BlockTags keys and the NeoForge
 * common Tags keys. It uses this mod's registered blocks, vanilla blocks, and optional references
 * to blocks from the farmersdelight namespace. Each tag(...) call returns the builder for that tag
 * key, so the entries from separate calls on the same key end up in one tag file. Blocks from this
 * mod are read through .get(), so their registration must already have run before the provider
 * executes.
 */
package com.github.privivik.easy_farming.datagen.providers;

import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagEntry;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

public class NNPBlockTags extends BlockTagsProvider {
    /**
     * The lookup provider future supplies the registries that tag building runs against; the fixed
     * mod id "nnp_easy_farming" is what the superclass uses to label this provider.
     */
    public NNPBlockTags(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "nnp_easy_farming", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider lookupProvider) {
        // The fully qualified name is needed because the tag-key class shares its simple name with
        // this provider. Four vanilla soil-like blocks go into SOFT_REPLACEABLES.
        tag(com.github.privivik.easy_farming.common.tags.NNPBlockTags.SOFT_REPLACEABLES)
                .add(
                        Blocks.DIRT,
                        Blocks.MUD,
                        Blocks.PACKED_MUD,
                        Blocks.MUDDY_MANGROVE_ROOTS
                );
        // addTag writes a nested reference to minecraft:crops instead of copying its members, so
        // any block that any pack adds to that tag is included when the game loads. Nether wart is
        // added on top of that reference.
        tag(com.github.privivik.easy_farming.common.tags.NNPBlockTags.ALL_CROPS)
                .addTag(BlockTags.CROPS)
                .add(
                        Blocks.NETHER_WART
                );
        // Sugar cane and cactus form the set named for cane fertilizer.
        tag(com.github.privivik.easy_farming.common.tags.NNPBlockTags.GROW_WITH_CANE_FERTILIZER)
                .add(
                        Blocks.SUGAR_CANE,
                        Blocks.CACTUS
                );
        // Entries for this tag come from two calls, here and the optional farmersdelight entry
        // further down, and both land in the same builder.
        tag(com.github.privivik.easy_farming.common.tags.NNPBlockTags.DOES_NOT_SPAWN_IN_CHAOS_BIOME)
                .add(
                        NoNameProvidedBlocks.SPROUTING_APPLE_BLOCK.get(),
                        NoNameProvidedBlocks.SPROUTING_GOLDEN_APPLE_BLOCK.get(),
                        NoNameProvidedBlocks.GOLDEN_CARROTS_BLOCK.get()
                )
        ;

        // These two separate calls on MAINTAINS_FARMLAND append to the same builder as the later
        // calls, so the final minecraft:maintains_farmland file lists the two transient blocks,
        // the five farmersdelight entries, the golden carrots block and the appender tag together.
        tag(BlockTags.MAINTAINS_FARMLAND)
                .add(
                        NoNameProvidedBlocks.TRANSIENT_INVISIBLE_BLOCK.get()
                )
        ;
        tag(BlockTags.MAINTAINS_FARMLAND)
                .add(
                        NoNameProvidedBlocks.TRANSIENT_WATER_BLOCK.get()
                )
        ;
        // addOptional writes the id as a non-required entry, so the tag still loads when no block
        // with that id exists, for example when farmersdelight is not installed.
        tag(com.github.privivik.easy_farming.common.tags.NNPBlockTags.DOES_NOT_SPAWN_IN_CHAOS_BIOME)
                .addOptional(
                        ResourceLocation.fromNamespaceAndPath("farmersdelight",
                                "rice_panicles"
                        )
                );

        // Each TagEntry.optionalElement gives the same non-required behaviour as addOptional, one
        // id per add call. rice_panicles therefore appears both here and in the chaos-biome tag.
        tag(BlockTags.MAINTAINS_FARMLAND)
                .add(
                        TagEntry.optionalElement(
                                ResourceLocation.fromNamespaceAndPath("farmersdelight",
                                        "cabbages"
                                )
                        )
                )
                .add(
                        TagEntry.optionalElement(
                                ResourceLocation.fromNamespaceAndPath("farmersdelight",
                                        "onions"
                                )
                        )
                )
                .add(
                        TagEntry.optionalElement(
                                ResourceLocation.fromNamespaceAndPath("farmersdelight",
                                        "rice_panicles"
                                )
                        )
                )
                .add(
                        TagEntry.optionalElement(
                                ResourceLocation.fromNamespaceAndPath("farmersdelight",
                                        "budding_tomatoes"
                                )
                        )
                )
                .add(
                        TagEntry.optionalElement(
                                ResourceLocation.fromNamespaceAndPath("farmersdelight",
                                        "tomatoes"
                                )
                        )
                )
        ;
        // addOptionalTag nests the appender tag as non-required, so the farmland tag still loads
        // when the appender tag is not defined anywhere.
        tag(BlockTags.MAINTAINS_FARMLAND)
                .add(
                        NoNameProvidedBlocks.GOLDEN_CARROTS_BLOCK.get()
                )
                .addOptionalTag(
                        com.github.privivik.easy_farming.common.tags.NNPBlockTags.MAINTAINS_FARMLAND_APPENDER
                )
        ;
        // The pickaxe and shovel tags decide which tool mines each block efficiently, and whether
        // it drops when its loot requires the correct tool.
        tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(
                        NoNameProvidedBlocks.LUCKY_ORE_BLOCK.get()
                )
        ;
        tag(BlockTags.MINEABLE_WITH_SHOVEL)
                .add(
                        NoNameProvidedBlocks.SALT_BLOCK.get()
                )
        ;
        // Both the lucky ore and the salt block are listed as common ores, even though the salt
        // block is mined with a shovel above.
        tag(Tags.Blocks.ORES)
                .add(
                        NoNameProvidedBlocks.LUCKY_ORE_BLOCK.get(),
                        NoNameProvidedBlocks.SALT_BLOCK.get()
                )
        ;
    }
}
