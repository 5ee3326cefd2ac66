/*
 * Checks the JSON files the data run generated by reading them off the class path, and checks the
 * live server built from that data. The JSON side covers recipes, advancements, loot tables and
 * modifiers, tags, block states, models, particle definitions, and dimension and worldgen files.
 * The server side covers recipe lookup, runtime tags, the guide-book number provider, tree growth
 * and crop-sowing features in the farming level. The helpers json, data, get and str give a short
 * path notation: each step is an object key or an array index, and str flattens the result to JSON
 * text with quotes removed, so a whole array or object can be compared as one string. Each sowing
 * test works on a new patch chosen by the shared patches counter, and tests that change
 * ServerConfig or SowRandomCrops.CROPS restore them in finally blocks.
 */
package com.github.privivik.easy_farming;

import static com.github.privivik.easy_farming.datagen.worldgen.FarmingDimensionConfiguredFeatures.*;
import static org.junit.jupiter.api.Assertions.*;

import com.github.privivik.easy_farming.common.blocks.fluids.registries.NoNameProvidedFluids;
import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;
import com.github.privivik.easy_farming.common.special_recipes.builders.VoidHoeCoreBuilder;
import com.github.privivik.easy_farming.common.tags.*;
import com.github.privivik.easy_farming.configs.ServerConfig;
import com.github.privivik.easy_farming.datagen.providers.bespoke_features.SowRandomCrops;
import com.github.privivik.easy_farming.datagen.providers.number.registries.NoNameProvidedNumberProviders;
import com.github.privivik.easy_farming.datagen.worldgen.dimensions.FarmingDimension;
import com.github.privivik.easy_farming.datagen.worldgen.features.trees.FarmingDimensionTreeGrowers;
import com.google.gson.*;
import com.mojang.serialization.JsonOps;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.recipes.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.neoforged.neoforge.common.conditions.ICondition;
import org.junit.jupiter.api.Test;

class DataRunTest extends StandInTest {
    private static final ServerLevel FARMING = SERVER.getLevel(ResourceKey.create(Registries.DIMENSION, FarmingDimension.FARMING_STEM.location()));
    /**
     * Incremented before each use in sow, so patches start at x = 100, then 200, and so on; they
     * never overlap.
     */
    private static int patches;

    /** A JSON file on the class path: one the build's data run wrote into the class output, or one that ships. */
    static JsonObject json(String path) throws IOException {
        try (InputStream in = DataRunTest.class.getClassLoader().getResourceAsStream(path + ".json")) {
            // Fails with the missing path named, before any parsing is attempted;
            // try-with-resources closes the stream either way.
            assertNotNull(in, path + " is missing");
            return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
        }
    }

    private static JsonObject data(String path) throws IOException {
        return json("data/nnp_easy_farming/" + path);
    }

    private static JsonElement get(JsonElement json, Object... steps) {
        // Integer steps index arrays, and every other step is cast to String and used as a key. A
        // missing key yields null, and any further step then throws instead of giving an assertion
        // message.
        for (Object step : steps) json = step instanceof Integer i ? json.getAsJsonArray().get(i) : json.getAsJsonObject().get((String) step);
        return json;
    }

    private static String str(JsonElement json, Object... steps) {
        // For example, the array ["I  ","PPP","B T"] becomes [I  ,PPP,B T]. Quotes inside values
        // are removed too, and numbers keep their JSON text, such as 3.0.
        return get(json, steps).toString().replace("\"", "");
    }

    @Test
    void recipesWithTheirUnlockAdvancements() throws IOException {
        JsonObject plough = data("recipe/plough_shaped_craft");
        assertEquals("[I  ,PPP,B T]", str(plough, "pattern"));
        assertEquals("minecraft:planks", str(plough, "key", "P", "tag"));
        JsonObject salt = data("recipe/grindstone/salt_from_block");
        // Type and count are joined with "|" so that one assertion checks both.
        assertEquals("nnp_easy_farming:grindstone_serializer|8", str(salt, "type") + "|" + str(salt, "result", "count"));
        assertEquals(3, data("recipe/smithing/void_hoe_core_upgrade").getAsJsonArray("addition").size());
        // The unlock advancement's reward is the recipe it unlocks.
        assertEquals("[nnp_easy_farming:grindstone/salt_from_block]", str(data("advancement/recipes/grindstone/salt_from_block"), "rewards", "recipes"));
        for (String id : List.of("grindstone/gold_dust", "smithing/void_hoe_core_upgrade", "salt_food"))
            assertTrue(SERVER.getRecipeManager().byKey(ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", id)).isPresent(), id);
    }

    @Test
    void voidHoeCoreRecipeWithoutCriterionIsRefused() {
        List<ResourceLocation> written = new ArrayList<>();
        RecipeOutput output = new RecipeOutput() {
            // save needs an advancement builder to attach criteria to; accept only records the id,
            // so anything written would show up in the list.
            public Advancement.Builder advancement() { return Advancement.Builder.recipeAdvancement(); }
            public void accept(ResourceLocation id, Recipe<?> recipe, AdvancementHolder advancement, ICondition... conditions) { written.add(id); }
        };
        Ingredient i = Ingredient.of(Items.STONE);
        // The builder gets no unlock criterion before save is called.
        VoidHoeCoreBuilder builder = VoidHoeCoreBuilder.builder(i, i, i, RecipeCategory.TOOLS);
        assertThrows(IllegalStateException.class, () -> builder.save(output, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "core")));
        // The refusal happens before anything reaches the output.
        assertTrue(written.isEmpty());
    }

    @Test
    void lootTablesAndLootModifiers() throws IOException {
        JsonObject salt = data("loot_table/blocks/salt_block");
        assertEquals("nnp_easy_farming:salt", str(salt, "pools", 0, "entries", 0, "name"));
        // A uniform count from 3 to 6; the bounds are printed as floats.
        assertEquals("{type:minecraft:uniform,min:3.0,max:6.0}", str(salt, "functions", 0, "count"));
        JsonObject lucky = data("loot_table/blocks/lucky_ore_block");
        assertEquals("nnp_easy_farming:loot/farming_chance_ore_drops_common", str(lucky, "pools", 0, "entries", 0, "name"));
        assertEquals("nnp_easy_farming:loot/farming_chance_ore_drops_rare", str(lucky, "pools", 1, "entries", 0, "name"));
        JsonObject carrots = data("loot_table/blocks/golden_carrots_block");
        // The second pool is conditioned on the crop's age property being 7.
        assertEquals("minecraft:golden_carrot|7", str(carrots, "pools", 0, "entries", 0, "name") + "|" + str(carrots, "pools", 1, "conditions", 0, "properties", "age"));
        assertEquals("nnp_easy_farming:osmotically_insulated_farmland_block", str(data("loot_table/blocks/osmotically_insulated_farmland_block"), "pools", 0, "entries", 0, "name"));
        assertEquals("c:seeds", str(data("loot_table/advancements/basic_hoe"), "pools", 0, "entries", 0, "name"));
        assertEquals("nnp_easy_farming:loot/farming_dimension_rare", str(data("loot_table/chests/farming_dimension_common"), "pools", 1, "entries", 0, "name"));
        assertEquals("nnp_easy_farming:salt", str(data("loot_table/global_modifiers/extra_andesite"), "pools", 0, "entries", 0, "name"));
        assertEquals("nnp_easy_farming:core_upgrade_template", str(data("loot_table/global_modifiers/extra_nether_chests"), "pools", 1, "entries", 0, "name"));
        // The NeoForge list of global loot modifiers must have three entries.
        assertEquals(3, json("data/neoforge/loot_modifiers/global_loot_modifiers").getAsJsonArray("entries").size());
        JsonObject andesite = data("loot_modifiers/extra_andesite");
        // The andesite modifier is conditioned on the andesite block and points at its own loot
        // table.
        assertEquals("minecraft:andesite|nnp_easy_farming:global_modifiers/extra_andesite", str(andesite, "conditions", 0, "block") + "|" + str(andesite, "table"));
        assertEquals("minecraft:killed_by_player", str(data("loot_modifiers/extra_nether_mobs"), "conditions", 1, "condition"));
    }

    @Test
    void theGuideBookTableFollowsTheServerSetting() throws IOException {
        JsonElement check = get(data("loot_table/advancements/guide_book"), "pools", 0, "conditions", 0, "value");
        // Decodes the check value from the loot table with the registered number provider's codec,
        // so the generated file must stay readable by that codec.
        var value = NoNameProvidedNumberProviders.GIVE_GUIDE.get().codec().codec().parse(JsonOps.INSTANCE, check).getOrThrow();
        boolean was = ServerConfig.giveGuideToNewPlayers;
        try {
            ServerConfig.giveGuideToNewPlayers = true;
            // With no loot context, the value comes from the server setting alone: 1 when enabled
            // and 0 when disabled.
            assertEquals(1, value.getInt(null));
            ServerConfig.giveGuideToNewPlayers = false;
            assertEquals(0, value.getInt(null));
        } finally {
            // Restores the earlier setting even if an assertion fails.
            ServerConfig.giveGuideToNewPlayers = was;
        }
        // The advancement that gives the guide book rolls this loot table.
        assertEquals("[nnp_easy_farming:advancements/guide_book]", str(data("advancement/easy_farming/give_guide_book"), "rewards", "loot"));
    }

    @Test
    void tagsWithNestedAndOptionalEntries() throws IOException {
        assertEquals("[nnp_easy_farming:super_saturated_brine,nnp_easy_farming:flowing_super_saturated_brine]", str(data("tags/fluid/super_saturated_brine"), "values"));
        // The flowing state is in the tag at runtime, not only in the file.
        assertTrue(NoNameProvidedFluids.FLOWING_SUPER_SATURATED_BRINE.get().defaultFluidState().is(NNPFluidTags.SUPER_SATURATED_BRINE));
        assertTrue(str(data("tags/item/all_seeds"), "values").contains("#c:seeds"));
        // Beetroot seeds come in through the nested #c:seeds entry, and kelp is also expected to
        // count as a seed.
        assertTrue(new ItemStack(Items.BEETROOT_SEEDS).is(NNPItemTags.ALL_SEEDS) && new ItemStack(Items.KELP).is(NNPItemTags.ALL_SEEDS));
        String farmland = str(json("data/minecraft/tags/block/maintains_farmland"), "values");
        // Entries marked required:false, including one from another mod's namespace, let the tag
        // load when that content is absent.
        assertTrue(farmland.contains("{id:#nnp_easy_farming:maintains_farmland_appender,required:false}") && farmland.contains("{id:farmersdelight:onions,required:false}"));
        assertEquals("[{id:nnp_easy_farming:wheat,required:false},{id:nnp_easy_farming:orchard,required:false}]",
                str(data("tags/worldgen/biome/has_structure/small_farm"), "values"));
    }

    @Test
    void blockStatesModelsAndParticles() throws IOException {
        String assets = "assets/nnp_easy_farming/";
        assertEquals("nnp_easy_farming:block/golden_carrots_stage5", str(json(assets + "blockstates/golden_carrots_block"), "variants", "age=5", "model"));
        // The age-5 model draws the stage-2 texture as its crop.
        assertEquals("nnp_easy_farming:block/golden_carrots_stage2", str(json(assets + "models/block/golden_carrots_stage5"), "textures", "crop"));
        assertEquals("nnp_easy_farming:item/salt", str(json(assets + "models/item/salt"), "textures", "layer0"));
        JsonArray smoke = json(assets + "particles/smoke_from_tool").getAsJsonArray("textures");
        // The smoke particle has 12 frames, from 0 to 11, and the last is big_smoke_11.
        assertEquals(List.of(12, "minecraft:big_smoke_11"), List.of(smoke.size(), smoke.get(11).getAsString()));
    }

    @Test
    void advancementsFormOneTabUnderTheRoot() throws Exception {
        List<String> ids = new ArrayList<>();
        // Lists the folder through a file-system path, so the resources must sit in a directory on
        // the class path.
        try (var files = Files.list(Path.of(DataRunTest.class.getClassLoader().getResource("data/nnp_easy_farming/advancement/easy_farming").toURI()))) {
            files.forEach(file -> ids.add(file.getFileName().toString().replace(".json", "")));
        }
        for (String id : ids) {
            String title = str(data("advancement/easy_farming/" + id), "display", "title", "translate");
            // An untranslated key comes back unchanged from getString, so each title must have a
            // translation.
            assertNotEquals(title, Component.translatable(title).getString());
            // substring(30) removes "nnp_easy_farming:" (17 characters) and "easy_farming/" (13
            // characters). Every parent up to root must be a file in this folder, so every
            // advancement ends in this tab's root.
            for (String step = id; !step.equals("root"); step = str(data("advancement/easy_farming/" + step), "parent").substring(30))
                assertTrue(ids.contains(step), id);
        }
        assertEquals("[nnp_easy_farming:advancements/basic_hoe]", str(data("advancement/easy_farming/basic_hoe"), "rewards", "loot"));
        assertEquals("nnp_easy_farming:farming_stem", str(data("advancement/easy_farming/enter_dimension"), "criteria", "enter_dimension0", "conditions", "to"));
    }

    @Test
    void farmingDimensionDataAndTheLevelBuiltFromIt() throws IOException {
        JsonObject stem = data("dimension/farming_stem");
        assertEquals("nnp_easy_farming:farming", str(stem, "generator", "settings"));
        // The third biome entry is chaos, and the second entry's humidity parameter is 0.5.
        assertEquals("nnp_easy_farming:chaos|0.5", str(stem, "generator", "biome_source", "biomes", 2, "biome") + "|" + str(stem, "generator", "biome_source", "biomes", 1, "parameters", "humidity"));
        JsonObject noise = data("worldgen/noise_settings/farming");
        assertEquals("minecraft:mud", str(noise, "default_block", "Name"));
        assertEquals("minecraft:bedrock", str(noise, "surface_rule", "sequence", 0, "sequence", 0, "sequence", 0, "then_run", "then_run", "result_state", "Name"));
        // Looks at the wheat biome's feature step at index 10.
        assertTrue(str(data("worldgen/biome/wheat"), "features", 10).contains("nnp_easy_farming:sow_wheat_placed"));
        assertEquals("minecraft:tree", str(data("worldgen/configured_feature/farming_dimension_apple_tree"), "type"));
        assertEquals("minecraft:rarity_filter", str(data("worldgen/placed_feature/farming_dimension_lucky_ores_placed"), "placement", 0, "type"));
        assertEquals("#nnp_easy_farming:has_structure/small_farm", str(data("worldgen/structure/small_farm"), "biomes"));
        assertEquals("nnp_easy_farming:small_farm", str(data("worldgen/structure_set/small_farms"), "structures", 0, "structure"));
        assertEquals("nnp_easy_farming:small_farm", str(data("worldgen/template_pool/small_farm/start"), "elements", 0, "element", "location"));
        assertEquals("[nnp_easy_farming:ocean_deposits_salt_placed]", str(data("neoforge/biome_modifier/add_ocean_deposits_salt"), "features"));
        BlockPos sapling = new BlockPos(5000, 64, 5000);
        // A fixed, distant position and seed 1 make the growth repeatable; the oak log must appear
        // directly above the sapling position.
        assertTrue(FarmingDimensionTreeGrowers.TINY_OAK.growTree(FARMING, FARMING.getChunkSource().getGenerator(), sapling,
                NoNameProvidedBlocks.TINY_OAK_SAPLING_BLOCK.get().defaultBlockState(), RandomSource.create(1)));
        assertTrue(FARMING.getBlockState(sapling.above()).is(Blocks.OAK_LOG));
    }

    /** Sows 16x16 mud (stone where x < stone) on the farming level; each column's surface and the block above, x by x. */
    private static List<BlockState[]> sow(ResourceKey<ConfiguredFeature<?, ?>> feature, int stone) {
        BlockPos origin = new BlockPos(100 * ++patches, 63, -7000);
        for (int x = 0; x < 16; x++)
            for (int z = 0; z < 16; z++) FARMING.setBlock(origin.offset(x, 0, z), (x < stone ? Blocks.STONE : Blocks.MUD).defaultBlockState(), 3);
        FARMING.registryAccess().registryOrThrow(Registries.CONFIGURED_FEATURE).get(feature)
                .place(FARMING, FARMING.getChunkSource().getGenerator(), RandomSource.create(), origin.above());
        List<BlockState[]> columns = new ArrayList<>();
        // Columns are added x-major, so index = x × 16 + z, and the first 128 entries are x = 0 to
        // 7.
        for (int x = 0; x < 16; x++)
            for (int z = 0; z < 16; z++) columns.add(new BlockState[]{FARMING.getBlockState(origin.offset(x, 0, z)), FARMING.getBlockState(origin.offset(x, 1, z))});
        return columns;
    }

    private static Set<Block> sown(List<BlockState[]> columns, int least, int most) {
        List<BlockState[]> sown = columns.stream().filter(c -> c[0].is(Blocks.FARMLAND)).toList();
        // Only columns whose surface became farmland count; their number must lie within least and
        // most.
        assertTrue(sown.size() >= least && sown.size() <= most, sown.size() + " sown");
        Set<Block> crops = new HashSet<>();
        // Gives the blocks standing on the farmland, which are the crops sown.
        sown.forEach(c -> crops.add(c[1].getBlock()));
        return crops;
    }

    @Test
    void sowRandomCropsFarmsAboutNineInTenMudColumns() {
        // Clears the cached crop list so that it is rebuilt from the current config.
        SowRandomCrops.CROPS = null;
        List<BlockState[]> columns = sow(SOW_RANDOM_CROPS, 0);
        // 200 to 250 of the 256 columns, about 78% to 98%, must be farmed, and every crop must be
        // in the crops tag.
        for (Block crop : sown(columns, 200, 250)) assertTrue(crop.defaultBlockState().is(BlockTags.CROPS), crop.toString());
        for (BlockState[] c : columns)
            assertTrue(c[0].is(Blocks.FARMLAND) || c[0].is(Blocks.MUD) || c[0].is(Blocks.WATER) || c[0].is(Blocks.KELP) || c[0].is(Blocks.LAVA), c[0].toString());
    }

    @Test
    void sowRandomCropsFollowsToneDownAndTheBlacklist() {
        boolean toneDown = ServerConfig.toneDownChaosBiome;
        List<? extends String> blacklist = ServerConfig.chaosCropBlacklist;
        try {
            ServerConfig.toneDownChaosBiome = true;
            SowRandomCrops.CROPS = null;
            List<BlockState[]> columns = sow(SOW_RANDOM_CROPS, 0);
            // With tone-down on, only the four vanilla field crops appear and no lava is placed.
            assertTrue(Set.of(Blocks.WHEAT, Blocks.BEETROOTS, Blocks.POTATOES, Blocks.CARROTS).containsAll(sown(columns, 200, 250)));
            assertTrue(columns.stream().noneMatch(c -> c[0].is(Blocks.LAVA)));
            ServerConfig.toneDownChaosBiome = false;
            // Blacklisting the "minecraft" entry leaves wheat as the only crop sown.
            ServerConfig.chaosCropBlacklist = List.of("minecraft");
            SowRandomCrops.CROPS = null;
            assertEquals(Set.of(Blocks.WHEAT), sown(sow(SOW_RANDOM_CROPS, 0), 200, 250));
        } finally {
            ServerConfig.toneDownChaosBiome = toneDown;
            ServerConfig.chaosCropBlacklist = blacklist;
            // Clears the cache again so that the next test rebuilds it from the restored config.
            SowRandomCrops.CROPS = null;
        }
    }

    @Test
    void sowWheatSowsOnlyWheatAndOnlyOnMud() {
        // The first 8 rows are stone, leaving 128 mud columns; 100 to 128 of them must be farmed,
        // with wheat only.
        List<BlockState[]> columns = sow(SOW_WHEAT, 8);
        assertEquals(Set.of(Blocks.WHEAT), sown(columns, 100, 128));
        // The stone half is left untouched, with nothing placed on top.
        assertTrue(columns.subList(0, 128).stream().allMatch(c -> c[0].is(Blocks.STONE) && c[1].isAir()));
        // Read as farmland || (mud && air above): mud that was not farmed must stay bare.
        assertTrue(columns.subList(128, 256).stream().allMatch(c -> c[0].is(Blocks.FARMLAND) || c[0].is(Blocks.MUD) && c[1].isAir()));
    }
}
