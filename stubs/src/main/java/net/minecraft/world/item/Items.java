// Plain stand-in for Minecraft's Items: the vanilla items the mod and the stand-in data name.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.*;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.common.SimpleTier;

public class Items {
    /**
     * Ender pearls and potions stack to 64 here, against 16 and 1 in Minecraft; golden apples lack
     * their effects and always-edible flag; cobblestone, clay, iron block, raw ore blocks, white
     * carpet, lily pad and grindstone are plain items that place no block.
     */
    public static final Item AIR = block(Blocks.AIR), STONE = block(Blocks.STONE), ANDESITE = block(Blocks.ANDESITE), SAND = block(Blocks.SAND),
            GRAVEL = block(Blocks.GRAVEL), OAK_LEAVES = block(Blocks.OAK_LEAVES), OAK_SAPLING = block(Blocks.OAK_SAPLING), PACKED_MUD = block(Blocks.PACKED_MUD),
            FARMLAND = block(Blocks.FARMLAND), HAY_BLOCK = block(Blocks.HAY_BLOCK), BONE_BLOCK = block(Blocks.BONE_BLOCK), RAW_COPPER_BLOCK = block(Blocks.RAW_COPPER_BLOCK),
            SUGAR_CANE = block(Blocks.SUGAR_CANE), KELP = block(Blocks.KELP), NETHER_WART = block(Blocks.NETHER_WART),
            WHEAT_SEEDS = register("wheat_seeds", new BlockItem(Blocks.WHEAT, new Item.Properties())),
            BEETROOT_SEEDS = register("beetroot_seeds", new BlockItem(Blocks.BEETROOTS, new Item.Properties())),
            CARROT = register("carrot", new BlockItem(Blocks.CARROTS, food(3, 0.6F))), POTATO = register("potato", new BlockItem(Blocks.POTATOES, food(1, 0.3F))),
            COBBLESTONE = item("cobblestone"), CLAY = item("clay"), IRON_BLOCK = item("iron_block"), RAW_IRON_BLOCK = item("raw_iron_block"),
            RAW_GOLD_BLOCK = item("raw_gold_block"), WHITE_CARPET = item("white_carpet"), LILY_PAD = item("lily_pad"), GRINDSTONE = item("grindstone"),
            PUMPKIN_SEEDS = item("pumpkin_seeds"), MELON_SEEDS = item("melon_seeds"), TORCHFLOWER_SEEDS = item("torchflower_seeds"), PITCHER_POD = item("pitcher_pod"),
            WHEAT = item("wheat"), BLAZE_ROD = item("blaze_rod"), BREEZE_ROD = item("breeze_rod"), BOOK = item("book"), CLAY_BALL = item("clay_ball"),
            EMERALD = item("emerald"), GHAST_TEAR = item("ghast_tear"), GOLD_INGOT = item("gold_ingot"), IRON_INGOT = item("iron_ingot"), RAW_IRON = item("raw_iron"),
            LEATHER = item("leather"), ENDER_PEARL = item("ender_pearl"), POTION = item("potion"), BEETROOT = food("beetroot", 1, 0.6F),
            MELON_SLICE = food("melon_slice", 2, 0.3F), APPLE = food("apple", 4, 0.3F), GOLDEN_APPLE = food("golden_apple", 4, 1.2F),
            GOLDEN_CARROT = food("golden_carrot", 6, 1.2F), PUMPKIN_PIE = food("pumpkin_pie", 8, 0.3F), BAKED_POTATO = food("baked_potato", 5, 0.6F),
            DRIED_KELP = food("dried_kelp", 1, 0.3F), BEEF = food("beef", 3, 0.3F), COOKED_BEEF = food("cooked_beef", 8, 0.8F), PORKCHOP = food("porkchop", 3, 0.3F),
            COOKED_PORKCHOP = food("cooked_porkchop", 8, 0.8F), CHICKEN = food("chicken", 2, 0.3F), COOKED_CHICKEN = food("cooked_chicken", 6, 0.6F),
            MUTTON = food("mutton", 2, 0.3F), COOKED_MUTTON = food("cooked_mutton", 6, 0.8F), RABBIT = food("rabbit", 3, 0.3F), COOKED_RABBIT = food("cooked_rabbit", 5, 0.6F),
            COD = food("cod", 2, 0.1F), COOKED_COD = food("cooked_cod", 5, 0.6F), SALMON = food("salmon", 2, 0.1F), COOKED_SALMON = food("cooked_salmon", 6, 0.8F),
            BONE_MEAL = register("bone_meal", new BoneMealItem(new Item.Properties())),
            BUCKET = register("bucket", new BucketItem(Fluids.EMPTY, new Item.Properties().stacksTo(16))),
            WATER_BUCKET = register("water_bucket", new BucketItem(Fluids.WATER, new Item.Properties().craftRemainder(BUCKET).stacksTo(1))),
            WOODEN_HOE = register("wooden_hoe", new HoeItem(new SimpleTier(TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("incorrect_for_wooden_tool")),
                    59, 2, 0, 15, () -> Ingredient.of(ItemTags.PLANKS)), new Item.Properties().durability(59)));

    private static Item.Properties food(int nutrition, float saturationModifier) {
        return new Item.Properties().food(new FoodProperties.Builder().nutrition(nutrition).saturationModifier(saturationModifier).build());
    }

    private static Item food(String name, int nutrition, float saturationModifier) { return register(name, new Item(food(nutrition, saturationModifier))); }
    private static Item item(String name) { return register(name, new Item(new Item.Properties())); }
    private static Item block(Block block) { return register(BuiltInRegistries.BLOCK.getKey(block).getPath(), new BlockItem(block, new Item.Properties())); }
    private static Item register(String name, Item item) { return Registry.register(BuiltInRegistries.ITEM, name, item); }
}
