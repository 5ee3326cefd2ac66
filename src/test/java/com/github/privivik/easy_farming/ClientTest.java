/*
 * Exercises the mod's client side against the running client and server from the shared base test.
 * It covers particle providers and their sprites, item model properties, dimension-dependent
 * tints, menu screens, the plough model and renderer, the particles tools send while held or
 * working, the JEI plugin's registrations, and whether every shipped model and texture resolves.
 * Several tests record the size of a list that only grows (the particle engine's particles, the
 * overworld's sent particles), act, and then read only what was appended. Tests that change static
 * config flags, the held item or the open screen put them back in finally blocks, so later tests
 * start from the defaults.
 */
package com.github.privivik.easy_farming;

import static com.github.privivik.easy_farming.client.Particles.registries.NoNameProvidedParticleTypes.*;
import static com.github.privivik.easy_farming.common.items.registries.NoNameProvidedItems.*;
import static com.github.privivik.easy_farming.common.items.tools.registries.NoNameProvidedTools.*;
import static com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks.*;
import static com.github.privivik.easy_farming.common.datacomponents.registries.NoNameProvidedDataComponents.*;
import static com.github.privivik.easy_farming.common.special_recipes.types.registries.NoNameProvidedRecipeTypes.*;
import static mezz.jei.api.recipe.RecipeIngredientRole.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.github.privivik.easy_farming.client.Particles.*;
import com.github.privivik.easy_farming.client.Particles.registries.*;
import com.github.privivik.easy_farming.client.Particles.registries.providers.SeedBagPlantParticle;
import com.github.privivik.easy_farming.client.entities.models.PloughModel;
import com.github.privivik.easy_farming.client.entities.renderers.PloughRenderer;
import com.github.privivik.easy_farming.client.gui.screens.*;
import com.github.privivik.easy_farming.client.jei.categories.GrindingRecipeCategory;
import com.github.privivik.easy_farming.common.Entities.Plough;
import com.github.privivik.easy_farming.common.Entities.registries.NoNameProvidedEntityTypes;
import com.github.privivik.easy_farming.common.blocks.fluids.registries.NoNameProvidedFluidTypes;
import com.github.privivik.easy_farming.common.datacomponents.*;
import com.github.privivik.easy_farming.common.items.tools.InteractiveHoeItem;
import com.github.privivik.easy_farming.common.special_recipes.VoidHoeCoreSmithingRecipe;
import com.github.privivik.easy_farming.configs.CommonConfig;
import com.github.privivik.easy_farming.datagen.worldgen.dimensions.FarmingDimension;
import com.google.gson.*;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import java.util.stream.*;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.recipe.category.extensions.vanilla.smithing.ISmithingCategoryExtension;
import mezz.jei.library.StandInJeiRuntime;
import mezz.jei.library.StandInJeiRuntime.Slot;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.inventory.GrindstoneScreen;
import net.minecraft.client.particle.*;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.client.event.RegisterRecipeBookCategoriesEvent;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import org.junit.jupiter.api.Test;

class ClientTest extends StandInTest {
    private static final Minecraft MC = Minecraft.getInstance();
    private static final StandInJeiRuntime JEI = StandInJeiRuntime.get();
    /**
     * Resolved once from the farming stem's key so that tints can be compared between this level
     * and the overworld at the same position.
     */
    private static final ServerLevel FARMING = SERVER.getLevel(ResourceKey.create(Registries.DIMENSION, FarmingDimension.FARMING_STEM.location()));

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(NNPEasyFarming.MODID, path);
    }

    /** The one particle the client made while send ran. */
    private static Particle spawned(Runnable send) {
        var made = MC.particleEngine.particles;
        // Records the list size first, so the particle the action adds ends up at index from.
        int from = made.size();
        send.run();
        // If the action makes no particle or more than one, this fails before indexing, so the
        // particle returned is the single one that was appended.
        assertEquals(from + 1, made.size());
        return made.get(from);
    }

    private static String sprite(Particle p) {
        // Throws ClassCastException for a particle that does not draw from a texture sheet; only
        // the sprite id's path is returned, so the namespace is not checked.
        return ((TextureSheetParticle) p).sprite.id().getPath();
    }

    @Test
    void particleProviders() {
        var player = player(freshArea(), ItemStack.EMPTY);
        var hoe = (InteractiveHoeItem) RADIANT_HOE.get();
        var smoke = assertInstanceOf(SmokeFromTool.class, spawned(() -> hoe.emitSmoke(player, overworld())));
        // Boxed Double and Float are never equal, so each literal's type must match its field: yd
        // is a double and alpha is a float.
        assertEquals(List.of(0.01, 0.9f, "big_smoke_0"), List.of(smoke.yd, smoke.alpha, sprite(smoke)));
        var gust = assertInstanceOf(SmallGustParticle.class, spawned(() -> hoe.emitBreeze(player, overworld())));
        // Count is 0, so the offsets (1, 0, 0) act as a direction scaled by the speed 0.2, which
        // gives xd = 1 × 0.2 = 0.2 as asserted below.
        var speck = assertInstanceOf(VoidParticles.class, spawned(() -> overworld().sendParticles(VOID_PARTICLES.get(), 1, 2, 3, 0, 1, 0, 0, 0.2)));
        assertEquals(List.of(0.2, "generic_0"), List.of(speck.xd, sprite(speck)));
        for (Item seed : List.of(Items.WHEAT_SEEDS, Items.BEETROOT_SEEDS)) {
            var options = new ItemParticleOption(SEED_BAG_PLANT_PARTICLE.get(), new ItemStack(seed));
            // Sent at (4, 5, 6) with count 1 and zero spread; the expected (4.5, 5.0, 6.5) shows
            // that the provider centres x and z on the block and leaves y as sent.
            var plant = assertInstanceOf(SeedBagPlantParticle.class, spawned(() -> overworld().sendParticles(options, 4, 5, 6, 1, 0, 0, 0, 0)));
            assertEquals(List.of(4.5, 5.0, 6.5, 0.05f, 15), List.of(plant.x, plant.y, plant.z, plant.gravity, plant.lifetime));
            // The sprite is the seed item's own texture, for example item/wheat_seeds for wheat
            // seeds.
            assertEquals("item/" + BuiltInRegistries.ITEM.getKey(seed).getPath(), sprite(plant));
        }
        // After 12 engine ticks both sprites have advanced their animation frames and the gust is
        // still alive; one more tick removes it.
        for (int i = 0; i < 12; i++) MC.particleEngine.tick();
        assertEquals(List.of("big_smoke_5", "small_gust_6", true), List.of(sprite(smoke), sprite(gust), gust.isAlive()));
        MC.particleEngine.tick();
        assertFalse(gust.isAlive());
    }

    private static float property(ItemStack stack, String name) {
        // Calls the registered property with the client level, no entity and a seed of 0.
        return ItemProperties.getProperty(stack, id(name)).call(stack, MC.level, null, 0);
    }

    @Test
    void itemProperties() {
        var apple = new ItemStack(PEARLESCENT_APPLE.get());
        assertEquals(0f, property(apple, "percent_eaten"));
        apple.setDamageValue(1);
        // The same stack after one point of damage reads as half eaten.
        assertEquals(0.5f, property(apple, "percent_eaten"));
        var bucket = new ItemStack(BOTTOMLESS_BUCKET.get());
        // The same stack is reused, so the second set replaces the first mode, and each pass
        // checks its own value: 1 when on, 0 when off.
        for (boolean on : new boolean[]{true, false}) {
            bucket.set(BOTTOMLESS_BUCKET_MODE.get(), new BottomlessBucketMode(on));
            assertEquals(on ? 1f : 0f, property(bucket, "bottomless_bucket_mode"));
        }
    }

    @Test
    void leafColour() {
        var pos = freshArea();
        var leaves = SPROUTING_APPLE_LEAVES_BLOCK.value().defaultBlockState();
        var colours = MC.getBlockColors();
        // The same leaf state takes a different colour in the overworld than in the farming level
        // at the same position.
        assertEquals(0x77AB2F, colours.getColor(leaves, MC.level, pos, 0));
        assertEquals(0x0F7623, colours.getColor(leaves, FARMING, pos, 0));
        // With no level and no position, the provider returns -1.
        assertEquals(-1, colours.getColor(leaves, null, null, 0));
    }

    @Test
    void brineLook() {
        var brine = IClientFluidTypeExtensions.of(NoNameProvidedFluidTypes.SUPER_SATURATED_BRINE.value());
        assertEquals(Stream.of("still", "flow", "overlay").map(k -> id("block/super_saturated_brine_" + k)).toList(),
                List.of(brine.getStillTexture(), brine.getFlowingTexture(), brine.getOverlayTexture()));
        var pos = freshArea();
        // Tints are ARGB with full alpha and depend on the level, in the same way as the leaf
        // colours.
        assertEquals(0xFF7BB2FF, brine.getTintColor(null, MC.level, pos));
        assertEquals(0xFF4745D1, brine.getTintColor(null, FARMING, pos));
        // The recipe-book finder registered for the grindstone recipe type is expected to place
        // every loaded grindstone recipe in UNKNOWN.
        var finder = RegisterRecipeBookCategoriesEvent.FINDERS.get(GRINDSTONE_RECIPE.get());
        SERVER.getRecipeManager().getAllRecipesFor(GRINDSTONE_RECIPE.get())
                .forEach(r -> assertEquals(RecipeBookCategories.UNKNOWN, finder.apply(r)));
    }

    @Test
    void menuScreens() {
        var dev = StandInLauncher.player();
        var pos = freshArea();
        // Flag 3 updates neighbours and sends the change to clients, so the client sees the menu
        // block.
        overworld().setBlock(pos, MENU_BLOCK.get().defaultBlockState(), 3);
        // Uses the block with an empty hand; the test then checks only the screen the client
        // opened.
        overworld().getBlockState(pos).useWithoutItem(overworld(), dev, new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false));
        assertInstanceOf(TestScreen.class, MC.screen);
        var bag = new ItemStack(SEED_BAG.get());
        dev.setItemInHand(MAIN_HAND, bag);
        try {
            bag.getItem().use(overworld(), dev, MAIN_HAND);
            assertInstanceOf(SeedBagScreen.class, MC.screen);
        } finally {
            dev.setItemInHand(MAIN_HAND, ItemStack.EMPTY);
            MC.setScreen(null);
        }
    }

    @Test
    void ploughModelAndRenderer() {
        var layer = MC.getEntityModels().roots.get(PloughModel.LAYER_LOCATION);
        // The layer's texture must be 64 × 64, and its baked root must have each of the four named
        // parts.
        assertEquals(List.of(64, 64), List.of(layer.texWidth(), layer.texHeight()));
        var root = layer.bakeRoot();
        for (String part : List.of("plough", "wheel", "leads", "connectors")) assertNotNull(root.getChild(part));
        var type = NoNameProvidedEntityTypes.PLOUGH.get();
        var context = new EntityRendererProvider.Context(MC.getEntityModels());
        // The renderer comes from the provider registered for the plough entity type, so this also
        // checks that registration.
        var renderer = assertInstanceOf(PloughRenderer.class, EntityRenderers.PROVIDERS.get(type).create(context));
        var plough = new Plough(type, overworld());
        var asked = new ArrayList<RenderType>();
        // The buffer source records each render type requested and returns an anonymous consumer
        // with no overrides, so only the requested types are observed.
        renderer.render(plough, 0, 0, new PoseStack(), renderType -> { asked.add(renderType); return new VertexConsumer() {}; }, 0);
        // Exactly one request is expected: the cutout no-cull type on the plough texture.
        assertEquals(List.of(RenderType.entityCutoutNoCull(id("textures/entity/plough.png"))), asked);
    }

    /** Per player: the particles sent within 3 blocks of them over the ticks, counted by type. */
    private static List<Map<Object, Long>> sentNear(int ticks, ServerPlayer... players) {
        int from = overworld().sentParticles.size();
        for (int i = 0; i < ticks; i++) overworld().tick();
        // A view over only the particles appended during these ticks.
        var sent = overworld().sentParticles.subList(from, overworld().sentParticles.size());
        // Distance is |dx| + |dz| with y ignored. A particle at dx 1, dz 1.5 (total 2.5) counts;
        // one at dx 2, dz 1 (total 3) does not. Keys are cast to Object so that maps of mixed
        // particle types compare directly.
        return Arrays.stream(players).map(p -> sent.stream().filter(s -> Math.abs(s.x() - p.getX()) + Math.abs(s.z() - p.getZ()) < 3)
                .collect(Collectors.groupingBy(s -> (Object) s.options().getType(), Collectors.counting()))).toList();
    }

    /** Gusts sent when a storm hoe breaks the middle of three ripe wheat crops. */
    private static long veinMineGusts(BlockPos pos) {
        for (BlockPos crop : List.of(pos.west(), pos, pos.east())) {
            overworld().setBlock(crop.below(), Blocks.FARMLAND.defaultBlockState(), 3);
            // Age 7 is ripe wheat on farmland, so all three crops can be harvested.
            overworld().setBlock(crop, Blocks.WHEAT.defaultBlockState().setValue(CropBlock.AGE, 7), 3);
        }
        // The player stands one block south of the middle crop, holding a storm hoe.
        var player = player(pos.south(), new ItemStack(STORM_HOE.get()));
        var sent = overworld().sentParticles;
        int from = sent.size();
        assertTrue(player.gameMode.destroyBlock(pos));
        // The east crop is air even though only the middle one was broken, which shows that the
        // hoe also harvests neighbouring crops.
        assertTrue(overworld().getBlockState(pos.east()).isAir());
        // GUST is compared by identity; a simple particle type serves as its own options object.
        return sent.subList(from, sent.size()).stream().filter(s -> s.options() == ParticleTypes.GUST).count();
    }

    private static void showTierParticles(boolean on) {
        // A chained assignment sets all three tier flags to the same value.
        CommonConfig.showBlazeTierParticles = CommonConfig.showVoidTierParticles = CommonConfig.showBreezeTierParticles = on;
    }

    @Test
    void heldAndWorkingParticles() {
        var o = freshArea();
        var radiant = player(o, new ItemStack(RADIANT_HOE.get()));
        // Holders stand 8 blocks apart, more than the 3-block window in sentNear, so each player's
        // counts come only from their own surroundings.
        var storm = player(o.offset(8, 0, 0), new ItemStack(STORM_HOE.get()));
        var voidHolder = player(o.offset(-8, 0, 0), new ItemStack(VOID_HOE.get()));
        var unselected = player(o.offset(0, 0, 8), ItemStack.EMPTY);
        // The radiant hoe sits in hotbar slot 3 while an empty hand is held; the empty map
        // expected below shows that an unheld hoe sends nothing.
        unselected.getInventory().setItem(3, new ItemStack(RADIANT_HOE.get()));
        var cored = player(o.offset(-8, 0, 8), new ItemStack(VOID_HOE.get()));
        // Only the middle core flag is set; this holder is expected to send smoke as well as
        // portal particles.
        cored.getMainHandItem().set(VOID_HOE_CORES, new VoidHoeCores(false, true, false));
        var on = sentNear(200, radiant, storm, voidHolder, unselected, cored);
        // Radiant: smoke is the only type, and more than 2 are sent over 200 ticks. Storm: exactly
        // 2 small gusts.
        assertTrue(on.get(0).size() == 1 && on.get(0).get(SMOKE_FROM_TOOL.get()) > 2);
        assertEquals(Map.of(SMALL_GUST.get(), 2L), on.get(1));
        assertEquals(Set.of(ParticleTypes.PORTAL), on.get(2).keySet());
        assertEquals(Map.of(), on.get(3));
        assertEquals(Set.of(ParticleTypes.PORTAL, SMOKE_FROM_TOOL.get()), on.get(4).keySet());
        // Breaking with the storm hoe sends 2 vanilla gusts while the tier flags are on.
        assertEquals(2, veinMineGusts(o.offset(0, 0, -5)));
        showTierParticles(false);
        try {
            // With the flags off, the radiant and void holders go quiet while the storm holder's 2
            // small gusts remain, so those gusts do not depend on the flags.
            assertEquals(List.of(Map.of(), Map.of(SMALL_GUST.get(), 2L), Map.of()), sentNear(200, radiant, storm, voidHolder));
            // Uses a row further north than the first vein mine, so it starts with a fresh set of
            // crops.
            assertEquals(0, veinMineGusts(o.offset(0, 0, -8)));
        } finally {
            // Turns the flags back on rather than restoring earlier values, so every test assumes
            // they default to on.
            showTierParticles(true);
        }
    }

    private static List<Item> items(List<?> stacks) {
        return stacks.stream().map(s -> ((ItemStack) s).getItem()).toList();
    }

    @Test
    void jeiPlugin() {
        var type = GrindingRecipeCategory.TYPE;
        var category = assertInstanceOf(GrindingRecipeCategory.class, JEI.categories.get(0));
        var grinding = SERVER.getRecipeManager().getAllRecipesFor(GRINDSTONE_RECIPE.get()).stream().map(RecipeHolder::value).toList();
        assertTrue(grinding.size() > 1);
        // JEI must receive exactly the server's grinding recipes, in the same order.
        assertEquals(grinding, JEI.recipes.get(type));
        for (var recipe : grinding) {
            var slots = JEI.layOut(category, recipe).slots();
            // Each grinding layout is an input slot at (49, 19) showing the first option of the
            // input ingredient, followed by an output slot at (129, 34).
            assertEquals(List.of(INPUT, 49, 19, recipe.getInputItem().getItems()[0].getItem(), OUTPUT, 129, 34, recipe.getResult().getItem()),
                    slots.stream().flatMap(s -> List.of(s.role(), s.x(), s.y(), s.items().get(0).getItem()).stream()).toList());
        }
        var examples = JEI.recipes.get(RecipeTypes.CRAFTING).stream().map(h -> (CraftingRecipe) ((RecipeHolder<?>) h).value()).toList();
        // Every crafting recipe given to JEI is an example whose first ingredient is a food.
        assertTrue(examples.stream().allMatch(r -> r.getIngredients().get(0).getItems()[0].has(DataComponents.FOOD)));
        for (Item food : List.of(Items.APPLE, Items.COOKED_BEEF)) {
            // A 2 × 1 grid holding the food and then salt.
            var input = CraftingInput.of(2, 1, List.of(new ItemStack(food), new ItemStack(SALT.get())));
            var example = examples.stream().filter(r -> r.matches(input, MC.level)).findFirst().orElseThrow();
            var salted = SERVER.getRecipeManager().getRecipeFor(RecipeType.CRAFTING, input, overworld()).orElseThrow().value().assemble(input, SERVER.registryAccess());
            // The example JEI shows must equal, components included, what the server's real recipe
            // assembles from the same grid.
            assertTrue(ItemStack.matches(salted, example.getResultItem(SERVER.registryAccess())), food.toString());
        }
        @SuppressWarnings("unchecked")
        var smithing = (ISmithingCategoryExtension<VoidHoeCoreSmithingRecipe>) JEI.smithingExtensions.get(VoidHoeCoreSmithingRecipe.class);
        var core = (VoidHoeCoreSmithingRecipe) SERVER.getRecipeManager().getAllRecipesFor(RecipeType.SMITHING).stream().map(RecipeHolder::value)
                .filter(VoidHoeCoreSmithingRecipe.class::isInstance).findFirst().orElseThrow();
        // Four blank slots stand in for template, base, addition and output; each setter fills one
        // of them.
        var shown = Stream.generate(() -> new Slot(INPUT, 0, 0, new ArrayList<>())).limit(4).toList();
        smithing.setTemplate(core, (IRecipeSlotBuilder) shown.get(0));
        smithing.setBase(core, (IRecipeSlotBuilder) shown.get(1));
        smithing.setAddition(core, (IRecipeSlotBuilder) shown.get(2));
        smithing.setOutput(core, (IRecipeSlotBuilder) shown.get(3));
        assertEquals(List.of(List.of(CORE_UPGRADE_TEMPLATE.get()), List.of(VOID_HOE.get()), List.of(STORM_HOE.get(), RADIANT_HOE.get(), FERTILIZER_HOE.get()),
                List.of(VOID_HOE.get())), shown.stream().map(s -> items(s.items())).toList());
        // The output shown carries the first core flag only.
        assertEquals(new VoidHoeCores(true, false, false), shown.get(3).items().get(0).get(VOID_HOE_CORES));
        assertEquals(List.of(Items.GRINDSTONE), items(JEI.catalysts.get(type)));
        assertEquals(List.of(new StandInJeiRuntime.ClickArea(GrindstoneScreen.class, 94, 33, 23, 16, List.of(type))), JEI.clickAreas);
        // Moves from recipe slot 0 (one slot) and from inventory slots 3 to 38, which is 36 slots
        // starting at 3.
        assertEquals(List.of(new StandInJeiRuntime.TransferHandler(GrindstoneMenu.class, MenuType.GRINDSTONE, type, 0, 1, 3, 36)), JEI.transferHandlers);
        assertEquals(List.of(MENU_BLOCK.get().asItem()), items(JEI.hiddenIngredients));
        assertEquals(List.of(REINFORCED_HOE.get(), VOID_HOE.get(), CORE_UPGRADE_TEMPLATE.get(), SEMIPERMEABLE_MEMBRANE.get(), GOLD_DUST.get()),
                items(JEI.infoPages.stream().map(StandInJeiRuntime.Info::stack).toList()));
        // Only the number of aliases is pinned, not their contents.
        assertEquals(12, JEI.aliases.size());
    }

    private static JsonObject asset(String kind, ResourceLocation at) throws Exception {
        // The path gets .json appended inside json, so at must not include the extension.
        return DataRunTest.json("assets/" + at.getNamespace() + "/" + kind + "/" + at.getPath());
    }

    /** A model of the mod's namespace ships, with the textures of that namespace it names, its parents and its overrides. */
    private static void modelShips(String model, Set<String> seen) throws Exception {
        ResourceLocation at = ResourceLocation.parse(model);
        // Skips models from other namespaces (such as vanilla parents) and models already visited;
        // the seen set also ends the recursion when models refer to each other.
        if (!at.getNamespace().equals(NNPEasyFarming.MODID) || !seen.add(model)) return;
        JsonObject json = asset("models", at);
        for (var texture : json.has("textures") ? json.getAsJsonObject("textures").entrySet() : Set.<Map.Entry<String, JsonElement>>of()) {
            ResourceLocation png = ResourceLocation.parse(texture.getValue().getAsString());
            if (png.getNamespace().equals(NNPEasyFarming.MODID))
                assertNotNull(ClientTest.class.getClassLoader().getResource("assets/" + png.getNamespace() + "/textures/" + png.getPath() + ".png"), png.toString());
        }
        // Parents and override models are checked with the same rules, so the whole chain each
        // item or block uses must ship.
        if (json.has("parent")) modelShips(json.get("parent").getAsString(), seen);
        for (JsonElement override : json.has("overrides") ? json.getAsJsonArray("overrides") : new JsonArray())
            modelShips(override.getAsJsonObject().get("model").getAsString(), seen);
    }

    @Test
    void everyItemAndBlockHasItsModels() throws Exception {
        Set<String> seen = new HashSet<>();
        // Item models are found through the creative tab's display items as item/<name>.
        for (ItemStack stack : NNPEasyFarming.EASY_FARMING_TAB.get().getDisplayItems())
            modelShips(BuiltInRegistries.ITEM.getKey(stack.getItem()).withPrefix("item/").toString(), seen);
        for (ResourceLocation block : BuiltInRegistries.BLOCK.keySet()) {
            if (!block.getNamespace().equals(NNPEasyFarming.MODID)) continue;
            // Each block in the mod's namespace needs a blockstate file with a variants object,
            // and every variant's model is walked.
            for (var variant : asset("blockstates", block).getAsJsonObject("variants").entrySet())
                modelShips(variant.getValue().getAsJsonObject().get("model").getAsString(), seen);
        }
        // The moist farmland model must be reachable through some blockstate or parent.
        assertTrue(seen.contains("nnp_easy_farming:block/osmotically_insulated_farmland_moist"));
        for (String[] item : new String[][]{{"pearlescent_apple", "percent_eaten", "0.5"}, {"bottomless_bucket", "bottomless_bucket_mode", "1"}}) {
            JsonObject override = asset("models", id("item/" + item[0])).getAsJsonArray("overrides").get(0).getAsJsonObject();
            // The first override's predicate thresholds (0.5 and 1) match the property values
            // asserted in itemProperties, and its model must have been reached by the walk.
            assertEquals(Double.parseDouble(item[2]), override.getAsJsonObject("predicate").get(id(item[1]).toString()).getAsDouble());
            assertTrue(seen.contains(override.get("model").getAsString()));
        }
    }
}
