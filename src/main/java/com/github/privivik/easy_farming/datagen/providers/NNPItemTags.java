/*
 * Generates item tag JSON files for the nnp_easy_farming data pack. addTags mixes nested tag
 * references, vanilla items and this mod's registered items and tools. It defines this mod's seed,
 * dust, farming-dimension and lucky-ore drop pools, and adds this mod's items to vanilla and
 * common tags. Repeated entries in different tags are independent, so an item such as PUMPKIN_PIE
 * can belong to both the common and the rare farming pool.
 */
package com.github.privivik.easy_farming.datagen.providers;

import com.github.privivik.easy_farming.common.items.registries.NoNameProvidedItems;
import com.github.privivik.easy_farming.common.items.tools.registries.NoNameProvidedTools;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

public class NNPItemTags extends ItemTagsProvider {
    /**
     * The block tags future is required by ItemTagsProvider so that block tags can be copied into
     * item tags; none are copied in this provider.
     */
    public NNPItemTags(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, ExistingFileHelper fileHelper) {
        super(packOutput, lookupProvider, blockTags, "nnp_easy_farming", fileHelper);
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        // ALL_SEEDS nests both the villager-plantable seeds tag and the common seeds tag, so it
        // grows with whatever those tags hold at load time. Nether wart and kelp are added
        // directly.
        tag(com.github.privivik.easy_farming.common.tags.NNPItemTags.ALL_SEEDS)
                .addTag(ItemTags.VILLAGER_PLANTABLE_SEEDS)
                .addTag(Tags.Items.SEEDS)
                .add(
                        Items.NETHER_WART,
                        Items.KELP
                );
        // addAll takes the tools' resource keys instead of their items, so the entries are written
        // by id without resolving the holders.
        tag(ItemTags.HOES)
                .addAll(
                        List.of(
                                NoNameProvidedTools.FERTILIZER_HOE.getKey(),
                                NoNameProvidedTools.RADIANT_HOE.getKey(),
                                NoNameProvidedTools.STORM_HOE.getKey(),
                                NoNameProvidedTools.VOID_HOE.getKey()
                        )
                );
        // Putting the bucket in the common water-bucket tag lets code that checks that tag treat
        // it as a water bucket.
        tag(Tags.Items.BUCKETS_WATER)
                .add(
                        NoNameProvidedItems.BOTTOMLESS_BUCKET.get()
                );
        tag(com.github.privivik.easy_farming.common.tags.NNPItemTags.DUSTS_GOLD)
                .add(
                        NoNameProvidedItems.GOLD_DUST.get()
                );
        // DUSTS gets a nested reference to DUSTS_GOLD rather than the item itself, so anything
        // added to the gold dust tag also counts as a dust.
        tag(Tags.Items.DUSTS)
                .addTag(com.github.privivik.easy_farming.common.tags.NNPItemTags.DUSTS_GOLD);
        // The farming-dimension and lucky-ore tags are plain item pools; which pool is drawn from,
        // and how often, is decided by the code that reads these tags.
        tag(com.github.privivik.easy_farming.common.tags.NNPItemTags.FARMING_DIMENSION_COMMON)
                .add(
                        Items.CLAY,
                        Items.FARMLAND,
                        Items.MELON_SLICE,
                        Items.PUMPKIN_PIE,
                        Items.PACKED_MUD,
                        Items.LEATHER,
                        Items.SUGAR_CANE
                );
        tag(com.github.privivik.easy_farming.common.tags.NNPItemTags.FARMING_DIMENSION_RARE)
                .add(
                        Items.GOLD_INGOT,
                        Items.LILY_PAD,
                        Items.PUMPKIN_PIE,
                        NoNameProvidedTools.FERTILIZER_HOE.get(),
                        Items.BREEZE_ROD,
                        Items.ENDER_PEARL
                );
        tag(com.github.privivik.easy_farming.common.tags.NNPItemTags.LUCKY_ORE_BLOCK_DROPS_COMMON)
                .add(
                        Items.BONE_MEAL,
                        Items.RAW_COPPER_BLOCK,
                        Items.RAW_IRON,
                        Items.HAY_BLOCK,
                        Items.CLAY_BALL,
                        Items.APPLE
                );
        tag(com.github.privivik.easy_farming.common.tags.NNPItemTags.LUCKY_ORE_BLOCK_DROPS_RARE)
                .add(
                        Items.BONE_BLOCK,
                        Items.RAW_GOLD_BLOCK,
                        Items.RAW_IRON_BLOCK,
                        Items.CLAY,
                        Items.ENDER_PEARL,
                        NoNameProvidedItems.CORE_UPGRADE_TEMPLATE.get()
                );
        // This key is built inline under the common c namespace instead of coming from a key
        // constant, and it only holds the bottomless bucket.
        tag(
                TagKey.create(
                        Registries.ITEM,
                        ResourceLocation.fromNamespaceAndPath(
                                "c",
                                "water/water"
                        )
                )
        )
                .add(NoNameProvidedItems.BOTTOMLESS_BUCKET.get());
    }
}
