/*
 * Declares every block of the mod in three deferred registers, each keyed by the nnp_easy_farming
 * namespace. BLOCKS holds the ordinary blocks. ADVANCED_BLOCKS holds a codec for MenuBlock in the
 * block type registry. FLUID_BLOCKS holds the liquid blocks. Each supplier runs only when its
 * register is processed after init hands it to the event bus, and calling get() on any holder
 * before that fails. Some suppliers read other holders, so those holders must already be bound
 * when the supplier runs.
 */
package com.github.privivik.easy_farming.common.blocks.registries;

import com.github.privivik.easy_farming.common.blocks.GoldenCarrotsBlock;
import com.github.privivik.easy_farming.common.blocks.LuckyOreBlock;
import com.github.privivik.easy_farming.common.blocks.MenuBlock;
import com.github.privivik.easy_farming.common.blocks.OsmoticallyInsulatedFarmlandBlock;
import com.github.privivik.easy_farming.common.blocks.SproutingAppleBlock;
import com.github.privivik.easy_farming.common.blocks.SproutingAppleLeavesBlock;
import com.github.privivik.easy_farming.common.blocks.SproutingGoldenAppleBlock;
import com.github.privivik.easy_farming.common.blocks.TransientInvisibleBlock;
import com.github.privivik.easy_farming.common.blocks.fluids.TransientWaterBlock;
import com.github.privivik.easy_farming.common.blocks.fluids.registries.NoNameProvidedFluids;
import com.github.privivik.easy_farming.datagen.worldgen.features.trees.FarmingDimensionTreeGrowers;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NoNameProvidedBlocks
{
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("nnp_easy_farming");

    /**
     * Copies every vanilla farmland setting. SuperSaturatedBrineFluidType.canHydrate compares
     * blocks against this holder, so the brine hydrates this block alone.
     */
    public static final DeferredHolder<Block, OsmoticallyInsulatedFarmlandBlock> OSMOTICALLY_INSULATED_FARMLAND_BLOCK = BLOCKS.register("osmotically_insulated_farmland_block",
            () -> new OsmoticallyInsulatedFarmlandBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.FARMLAND))
    );

    /**
     * Built from empty default properties. Its codec is registered separately in ADVANCED_BLOCKS.
     */
    public static final DeferredHolder<Block, MenuBlock> MENU_BLOCK = BLOCKS.register("menu_block",
            ()-> new MenuBlock(BlockBehaviour.Properties.of())
    );

    /**
     * noCollission lets entities pass through it. A destroy time of 1000 makes it extremely slow
     * to break.
     */
    public static final DeferredHolder<Block, TransientInvisibleBlock> TRANSIENT_INVISIBLE_BLOCK = BLOCKS.register("transient_invisible_block",
            ()-> new TransientInvisibleBlock(BlockBehaviour.Properties.of()
                    .explosionResistance(100F)
                    .destroyTime(1000)
                    .noCollission()
                    .pushReaction(PushReaction.IGNORE)
            )
    );


    /**
     * Hardness and blast resistance are both 3. The light function ignores the state, so every
     * state emits level 3.
     */
    public static final DeferredHolder<Block, LuckyOreBlock> LUCKY_ORE_BLOCK = BLOCKS.register("lucky_ore_block",
            ()-> new LuckyOreBlock(BlockBehaviour.Properties.of()
                    .strength(3.0F, 3.0F)
                    .lightLevel((value)-> 3)
                    .pushReaction(PushReaction.IGNORE)
                    .sound(SoundType.AMETHYST)
                    .mapColor(MapColor.COLOR_GREEN))
    );


    /**
     * Hardness 5 with blast resistance 0 makes it slow to mine but easy to blow up. randomTicks is
     * required for the block to receive random ticks at all, and DESTROY breaks it when a piston
     * pushes it.
     */
    public static final DeferredHolder<Block, SproutingAppleBlock> SPROUTING_APPLE_BLOCK = BLOCKS.register("sprouting_apple_block",
            ()-> new SproutingAppleBlock(BlockBehaviour.Properties.of()
                    .strength(5F, 0.0F)
                    .pushReaction(PushReaction.DESTROY)
                    .sound(SoundType.CROP)
                    .mapColor(MapColor.COLOR_RED)
                    .randomTicks()
            )
    );
    /**
     * ofFullCopy reads the apple block, so that entry must already exist. It is registered above
     * in the same register, whose entries are created in the order they were added. Only the map
     * colour differs.
     */
    public static final DeferredHolder<Block, SproutingGoldenAppleBlock> SPROUTING_GOLDEN_APPLE_BLOCK = BLOCKS.register("sprouting_golden_apple_block",
            ()-> new SproutingGoldenAppleBlock(BlockBehaviour.Properties.ofFullCopy(SPROUTING_APPLE_BLOCK.get())
                    .mapColor(MapColor.GOLD)
            )
    );

    /**
     * Inherits all vanilla carrot settings, including random ticking, and changes only the map
     * colour.
     */
    public static final DeferredHolder<Block, GoldenCarrotsBlock> GOLDEN_CARROTS_BLOCK = BLOCKS.register("golden_carrots_block",
            ()-> new GoldenCarrotsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARROTS)
                    .mapColor(MapColor.GOLD)
            )
    );

    /**
     * Leaf-like settings.
     */
    public static final DeferredHolder<Block, SproutingAppleLeavesBlock> SPROUTING_APPLE_LEAVES_BLOCK = BLOCKS.register("sprouting_apple_leaves_block",
            ()-> new SproutingAppleLeavesBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(0.2F)
                    .randomTicks()
                    .sound(SoundType.GRASS)
                    .noOcclusion()
                    .isValidSpawn(((state, level, pos, type)
                            -> Blocks.ocelotOrParrot(state, level, pos, type)
                    ))
                    .isSuffocating((state, level, pos)-> false)
                    .isViewBlocking((state, level, pos)-> false)
                    .ignitedByLava()
                    .pushReaction(PushReaction.DESTROY)
                    .isRedstoneConductor((state, level, pos)-> false)
            )
    );

    /**
     * This sapling and the three below copy the oak sapling's settings and differ only in the tree
     * grower passed in.
     */
    public static final DeferredHolder<Block, SaplingBlock> SPROUTING_APPLE_SAPLING_BLOCK = BLOCKS.register("sprouting_apple_sapling_block",
            ()-> new SaplingBlock(
                    FarmingDimensionTreeGrowers.SPROUTING_APPLE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING))
    );

    public static final DeferredHolder<Block, SaplingBlock> TINY_OAK_SAPLING_BLOCK = BLOCKS.register("tiny_oak_sapling_block",
            ()-> new SaplingBlock(
                    FarmingDimensionTreeGrowers.TINY_OAK,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING))
    );

    public static final DeferredHolder<Block, SaplingBlock> RUSTIC_OAK_SAPLING_BLOCK = BLOCKS.register("rustic_oak_sapling_block",
            ()-> new SaplingBlock(
                    FarmingDimensionTreeGrowers.RUSTIC_OAK,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING))
    );

    public static final DeferredHolder<Block, SaplingBlock> FANCY_OAK_SAPLING_BLOCK = BLOCKS.register("fancy_oak_sapling_block",
            ()-> new SaplingBlock(
                    FarmingDimensionTreeGrowers.FANCY_OAK,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING))
    );
    /**
     * A plain Block with no custom class. Hardness is 8 and blast resistance is 0.
     */
    public static final DeferredHolder<Block, Block> SALT_BLOCK = BLOCKS.register("salt_block",
            ()-> new Block(
                    BlockBehaviour.Properties
                            .of()
                            .strength(8, 0)
                            .pushReaction(PushReaction.NORMAL)
                            .sound(SoundType.CALCITE)
                            .mapColor(MapColor.TERRACOTTA_WHITE)
            )
    );

    /**
     * A second register on the block type registry, in the same namespace as
     * NoNameProvidedBlockTypes.BLOCK_TYPES. Its names must not repeat any entry there.
     */
    public static final DeferredRegister<MapCodec<? extends Block>> ADVANCED_BLOCKS =
            DeferredRegister.create(BuiltInRegistries.BLOCK_TYPE,
                    "nnp_easy_farming"
            );

    /**
     * simpleCodec builds a codec that decodes block properties and passes them to the MenuBlock
     * constructor.
     */
    public static final DeferredHolder<MapCodec<? extends Block>, MapCodec<MenuBlock>> SIMPLE_CODEC =
            ADVANCED_BLOCKS.register("menu_block", ()-> BlockBehaviour.simpleCodec(MenuBlock::new));


    /**
     * A separate register that feeds the same block registry as BLOCKS, so names here must not
     * repeat any name there.
     */
    public static final DeferredRegister.Blocks FLUID_BLOCKS = DeferredRegister.createBlocks("nnp_easy_farming");

    /**
     * The supplier calls get() on the source fluid holder, so that fluid must be bound when this
     * block is built. Blast resistance 120 matches the fluid's explosionResistance. replaceable
     * lets placed blocks overwrite it, noLootTable drops nothing, and no mob may spawn in it.
     */
    public static final DeferredHolder<Block, LiquidBlock> SUPER_SATURATED_BRINE_BLOCK = FLUID_BLOCKS.register("super_saturated_brine_block",
            ()-> new LiquidBlock(
                NoNameProvidedFluids.SUPER_SATURATED_BRINE.get(),
                BlockBehaviour.Properties.of()
                        .strength(5F, 120F)
                        .pushReaction(PushReaction.DESTROY)
                        .sound(SoundType.EMPTY)
                        .mapColor(MapColor.WATER)
                        .noLootTable()
                        .isValidSpawn((state, level, pos, type)-> false)
                        .noCollission()
                        .replaceable()
                        .liquid()
            )
    );

    /**
     * Wraps the vanilla water fluid. PushReaction.BLOCK keeps pistons from moving it, and strength
     * 100 sets hardness and blast resistance to 100.
     */
    public static final DeferredHolder<Block, TransientWaterBlock> TRANSIENT_WATER_BLOCK = FLUID_BLOCKS.register("transient_water_block",
            ()-> new TransientWaterBlock(
                    Fluids.WATER,
                    BlockBehaviour.Properties.of()
                            .mapColor(MapColor.WATER)
                            .noCollission()
                            .strength(100)
                            .pushReaction(PushReaction.BLOCK)
                            .noLootTable()
                            .liquid()
                            .sound(SoundType.EMPTY)
    ));

    /**
     * Call this once, with the mod event bus, during mod construction. A register that is left out
     * here never creates its entries, and its holders stay unbound.
     */
    public static void init(IEventBus eventBus)
    {
        BLOCKS.register(eventBus);
        // It carries only the MenuBlock codec. Without it, that codec is missing from the block
        // type registry.
        ADVANCED_BLOCKS.register(eventBus);
        FLUID_BLOCKS.register(eventBus);
    }
}
