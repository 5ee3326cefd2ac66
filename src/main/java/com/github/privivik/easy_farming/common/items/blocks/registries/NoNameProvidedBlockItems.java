/*
 * Declares the mod's block items in one deferred item register under the nnp_easy_farming
 * namespace, each built from the matching block holder in NoNameProvidedBlocks. Static field
 * initialisers only queue supplier entries. Once init attaches the register to the event bus, the
 * suppliers run during item registration, when the block holders can be resolved. A few entries
 * use anonymous subclasses to add a grindstone-repair flag or an extra tooltip line.
 */
package com.github.privivik.easy_farming.common.items.blocks.registries;

import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;
import com.github.privivik.easy_farming.common.items.blocks.DefaultBlockItem;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NoNameProvidedBlockItems {
    /**
     * Must stay declared above every holder field: static initialisers run in textual order, so a
     * holder placed earlier would call register on a null field.
     */
    public static final DeferredRegister.Items BLOCK_ITEMS = DeferredRegister.createItems("nnp_easy_farming");

    /**
     * Needs the mod event bus; calling it forces class initialisation, so every entry below is
     * already queued before the register is attached.
     */
    public static void init(IEventBus eventBus) {
        BLOCK_ITEMS.register(eventBus);
    }

    /**
     * The second type argument sets what get() returns, so this holder yields BlockItem while
     * later ones yield DefaultBlockItem.
     */
    public static final DeferredHolder<Item,BlockItem> OSMOTICALLY_INSULATED_FARMLAND_BLOCKITEM = BLOCK_ITEMS.register("osmotically_insulated_farmland_block",
            () -> new DefaultBlockItem(NoNameProvidedBlocks.OSMOTICALLY_INSULATED_FARMLAND_BLOCK.get(),
                    new Item.Properties()));

    /**
     * The string passed to register is the item's path in the nnp_easy_farming namespace, so
     * renaming it changes the item id that saved stacks refer to.
     */
    public static final DeferredHolder<Item, BlockItem> MENU_BLOCK_BLOCKITEM = BLOCK_ITEMS.register("menu_block",
            () -> new DefaultBlockItem(NoNameProvidedBlocks.MENU_BLOCK.get(), new Item.Properties()));

    public static final DeferredHolder<Item, DefaultBlockItem> LUCKY_ORE_BLOCKITEM = BLOCK_ITEMS.register("lucky_ore_block",
            () -> new DefaultBlockItem(NoNameProvidedBlocks.LUCKY_ORE_BLOCK.get(), new Item.Properties()));

    public static final DeferredHolder<Item, DefaultBlockItem> SALT_BLOCKITEM = BLOCK_ITEMS.register("salt_block",
            () -> new DefaultBlockItem(NoNameProvidedBlocks.SALT_BLOCK.get(), new Item.Properties()) {
                // Returns true for every stack, with no check on its contents.
                @ParametersAreNonnullByDefault
                public boolean canGrindstoneRepair(ItemStack stack) {
                    return true;
                }
            });

    public static final DeferredHolder<Item, DefaultBlockItem> SPROUTING_APPLE_SAPLING_BLOCKITEM = BLOCK_ITEMS.register("sprouting_apple_sapling",
            () -> new DefaultBlockItem(NoNameProvidedBlocks.SPROUTING_APPLE_SAPLING_BLOCK.get(), new Item.Properties()));

    public static final DeferredHolder<Item, DefaultBlockItem> TINY_OAK_SAPLING_BLOCKITEM = BLOCK_ITEMS.register("tiny_oak_sapling",
            () -> new DefaultBlockItem(NoNameProvidedBlocks.TINY_OAK_SAPLING_BLOCK.get(), new Item.Properties()) {
                // Keeps the lines BlockItem adds first, then appends one translated line keyed to
                // this sapling; the rustic and fancy entries below repeat the pattern with their
                // own keys.
                @Override @ParametersAreNonnullByDefault
                public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
                    tooltipComponents.add(Component.translatable("tooltip.nnp_easy_farming.tiny_oak_sapling_blockitem"));
                }
            });

    public static final DeferredHolder<Item, DefaultBlockItem> RUSTIC_OAK_SAPLING_BLOCKITEM = BLOCK_ITEMS.register("rustic_oak_sapling",
            () -> new DefaultBlockItem(NoNameProvidedBlocks.RUSTIC_OAK_SAPLING_BLOCK.get(), new Item.Properties()) {
                @Override @ParametersAreNonnullByDefault
                public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
                    tooltipComponents.add(Component.translatable("tooltip.nnp_easy_farming.rustic_oak_sapling_blockitem"));
                }
            });

    public static final DeferredHolder<Item, DefaultBlockItem> FANCY_OAK_SAPLING_BLOCKITEM = BLOCK_ITEMS.register("fancy_oak_sapling",
            () -> new DefaultBlockItem(NoNameProvidedBlocks.FANCY_OAK_SAPLING_BLOCK.get(), new Item.Properties()) {
                @Override @ParametersAreNonnullByDefault
                public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
                    tooltipComponents.add(Component.translatable("tooltip.nnp_easy_farming.fancy_oak_sapling_blockitem"));
                }
            });
}
