// Plain stand-in for Minecraft's Blocks: the vanilla blocks the mod names, under minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.grower.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public class Blocks {
    /**
     * Stems, attached stems, the torchflower and the torchflower and pitcher crops are plain
     * bushes or crops here rather than their own Minecraft classes, so they follow none of their
     * own growth rules.
     */
    public static final Block AIR = register("air", new Block(Properties.of().noCollission().noLootTable().replaceable())),
            STONE = block("stone"), ANDESITE = block("andesite"), GRASS_BLOCK = block("grass_block"), DIRT = block("dirt"),
            ROOTED_DIRT = block("rooted_dirt"), MUD = block("mud"), PACKED_MUD = block("packed_mud"),
            MUDDY_MANGROVE_ROOTS = block("muddy_mangrove_roots"), BEDROCK = block("bedrock"),
            WATER = register("water", new LiquidBlock(Fluids.WATER, liquid().mapColor(MapColor.WATER))),
            LAVA = register("lava", new LiquidBlock(Fluids.LAVA, liquid().lightLevel(s -> 15))),
            SAND = block("sand"), RED_SAND = block("red_sand"), GRAVEL = block("gravel"), OAK_LOG = block("oak_log"),
            OAK_LEAVES = register("oak_leaves", new LeavesBlock(Properties.of().mapColor(MapColor.PLANT).strength(0.2F).randomTicks()
                    .sound(SoundType.GRASS).noOcclusion().pushReaction(PushReaction.DESTROY))),
            OAK_SAPLING = register("oak_sapling", new SaplingBlock(TreeGrower.OAK, plant().sound(SoundType.GRASS))),
            RED_SANDSTONE = block("red_sandstone"), STONE_BRICKS = block("stone_bricks"), CHISELED_STONE_BRICKS = block("chiseled_stone_bricks"),
            WHEAT = register("wheat", new CropBlock(plant())),
            FARMLAND = register("farmland", new FarmBlock(Properties.of().randomTicks().strength(0.6F))),
            CACTUS = register("cactus", new CactusBlock(Properties.of().randomTicks().strength(0.4F))),
            SUGAR_CANE = register("sugar_cane", new SugarCaneBlock(plant().sound(SoundType.GRASS))),
            BROWN_MUSHROOM_BLOCK = block("brown_mushroom_block"), RED_MUSHROOM_BLOCK = block("red_mushroom_block"),
            NETHER_WART = register("nether_wart", new NetherWartBlock(plant())),
            CARROTS = register("carrots", new CarrotBlock(plant())),
            POTATOES = register("potatoes", new PotatoBlock(plant())),
            CHORUS_PLANT = register("chorus_plant", new ChorusPlantBlock(Properties.of().strength(0.4F).noOcclusion())),
            CHORUS_FLOWER = register("chorus_flower", new ChorusFlowerBlock(Properties.of().strength(0.4F).noOcclusion().randomTicks())),
            BEETROOTS = register("beetroots", new BeetrootBlock(plant())),
            MELON_STEM = register("melon_stem", new BushBlock(plant())), PUMPKIN_STEM = register("pumpkin_stem", new BushBlock(plant())),
            TORCHFLOWER_CROP = register("torchflower_crop", new CropBlock(plant())), PITCHER_CROP = register("pitcher_crop", new CropBlock(plant())),
            ATTACHED_MELON_STEM = register("attached_melon_stem", new BushBlock(plant())),
            ATTACHED_PUMPKIN_STEM = register("attached_pumpkin_stem", new BushBlock(plant())), TORCHFLOWER = register("torchflower", new BushBlock(plant())),
            KELP = register("kelp", new KelpBlock(plant().mapColor(MapColor.WATER))),
            SEAGRASS = register("seagrass", new SeagrassBlock(plant().mapColor(MapColor.WATER))),
            KELP_PLANT = register("kelp_plant", new KelpPlantBlock(plant().mapColor(MapColor.WATER))),
            BONE_BLOCK = block("bone_block"), HAY_BLOCK = block("hay_block"), CHEST = block("chest"),
            BAMBOO = block("bamboo"),
            WARPED_FENCE_GATE = register("warped_fence_gate", new FenceGateBlock(Properties.of().strength(2.0F, 3.0F))),
            DEEPSLATE = block("deepslate"), DEEPSLATE_GOLD_ORE = block("deepslate_gold_ore"), DEEPSLATE_IRON_ORE = block("deepslate_iron_ore"),
            DEEPSLATE_COPPER_ORE = block("deepslate_copper_ore"), DEEPSLATE_EMERALD_ORE = block("deepslate_emerald_ore"),
            RAW_COPPER_BLOCK = block("raw_copper_block");

    private static Properties plant() {
        return Properties.of().mapColor(MapColor.PLANT).noCollission().randomTicks().sound(SoundType.CROP).pushReaction(PushReaction.DESTROY);
    }

    private static Properties liquid() {
        return Properties.of().noCollission().strength(100.0F).pushReaction(PushReaction.DESTROY).noLootTable().replaceable().liquid();
    }

    /**
     * Every block made here is a plain Block of strength 1.5, so bedrock breaks, and sand, gravel,
     * grass, chests and bamboo lack Minecraft's falling, spreading, storage and growth.
     */
    private static Block block(String name) { return register(name, new Block(Properties.of().strength(1.5F))); }

    private static Block register(String name, Block block) { return Registry.register(BuiltInRegistries.BLOCK, name, block); }

    public static Boolean ocelotOrParrot(BlockState state, BlockGetter level, BlockPos pos, EntityType<?> type) {
        var id = BuiltInRegistries.ENTITY_TYPE.getKey(type);
        return id != null && (id.getPath().equals("ocelot") || id.getPath().equals("parrot"));
    }
}
