/*
 * Registers the map codecs of five custom block classes in the block type registry. The static
 * block queues them when the class loads, and that happens before init runs. So all five are in
 * the register by the time it goes to the bus. The holders returned by register are not kept.
 */
package com.github.privivik.easy_farming.common.blocks.registries;

import com.github.privivik.easy_farming.common.blocks.GoldenCarrotsBlock;
import com.github.privivik.easy_farming.common.blocks.LuckyOreBlock;
import com.github.privivik.easy_farming.common.blocks.OsmoticallyInsulatedFarmlandBlock;
import com.github.privivik.easy_farming.common.blocks.SproutingAppleBlock;
import com.github.privivik.easy_farming.common.blocks.SproutingGoldenAppleBlock;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NoNameProvidedBlockTypes
{
    public static final DeferredRegister<MapCodec<? extends Block>> BLOCK_TYPES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_TYPE,
                    "nnp_easy_farming"
            );
    static {
        BLOCK_TYPES.register("golden_carrots", () -> GoldenCarrotsBlock.CODEC);
        BLOCK_TYPES.register("lucky_ore", () -> LuckyOreBlock.CODEC);
        BLOCK_TYPES.register("sprouting_apple", () -> SproutingAppleBlock.CODEC);
        BLOCK_TYPES.register("sprouting_golden_apple", () -> SproutingGoldenAppleBlock.CODEC);
        // This codec name has no _block suffix, unlike the matching block entry in
        // NoNameProvidedBlocks, and the two entries sit in different registries.
        BLOCK_TYPES.register("osmotically_insulated_farmland", () -> OsmoticallyInsulatedFarmlandBlock.CODEC);
    }

    public static void init(IEventBus modBus)
    {
        BLOCK_TYPES.register(modBus);
    }
}
