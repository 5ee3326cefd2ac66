/*
 * Exercises the mod's fertilizer, storm, radiant, reinforced and void hoes in a server level,
 * along with how silk touch and efficiency change harvesting. Helpers build enchanted or cored hoe
 * stacks, plant crops on farmland, use or break blocks as a server player, and collect nearby item
 * entities into counts by item. All tests share the one overworld in LEVEL, so each starts from
 * freshArea, and drops() discards what it counts so later counts see only new loot. Results are
 * read back from block states, damage values, data components, tooltip strings, and recorded
 * particles and messages.
 */
package com.github.privivik.easy_farming;

import static com.github.privivik.easy_farming.common.datacomponents.registries.NoNameProvidedDataComponents.VOID_HOE_CORES;
import static com.github.privivik.easy_farming.common.items.tools.registries.NoNameProvidedTools.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import com.github.privivik.easy_farming.common.datacomponents.VoidHoeCores;
import com.github.privivik.easy_farming.common.items.registries.NoNameProvidedItems;
import com.github.privivik.easy_farming.common.items.tools.Abilities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.SmithingMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class HoesTest extends StandInTest {
    /**
     * Held statically so every helper and test reads and writes the same level.
     */
    private static final ServerLevel LEVEL = overworld();
    private static final ResourceKey<Enchantment> SILK = Enchantments.SILK_TOUCH, EFFICIENCY = Enchantments.EFFICIENCY;
    /**
     * Reports Shift as held but not advanced mode, so tooltips built with it show their extended
     * lines.
     */
    private static final TooltipFlag SHIFT = new TooltipFlag() {
        public boolean isAdvanced() { return false; }
        public boolean hasShiftDown() { return true; }
    };

    @SafeVarargs
    private static ItemStack hoe(Supplier<Item> item, ResourceKey<Enchantment>... enchantments) {
        ItemStack stack = new ItemStack(item.get());
        for (var e : enchantments) stack.enchant(LEVEL.registryAccess().holderOrThrow(e), 2);
        return stack;
    }

    @SafeVarargs
    private static ItemStack cored(boolean storm, boolean radiance, boolean fertilizer, ResourceKey<Enchantment>... enchantments) {
        ItemStack stack = hoe(VOID_HOE, enchantments);
        stack.set(VOID_HOE_CORES, new VoidHoeCores(storm, radiance, fertilizer));
        return stack;
    }

    private static BlockState crop(Block block, int age) {
        // A negative age asks for the crop's maximum, so crop(WHEAT, -1) is fully grown wheat and
        // crop(WHEAT, 0) is fresh. The block must be a CropBlock or the cast fails.
        return ((CropBlock) block).getStateForAge(age < 0 ? ((CropBlock) block).getMaxAge() : age);
    }

    private static void plant(BlockPos pos, BlockState crop) {
        // The farmland goes in first so the crop has valid ground under it; flag 3 updates
        // neighbours and clients.
        LEVEL.setBlock(pos.below(), FARMLAND.defaultBlockState(), 3);
        LEVEL.setBlock(pos, crop, 3);
    }

    /** Takes the item entities around pos, counted by item. */
    private static Map<Item, Integer> drops(BlockPos pos) {
        Map<Item, Integer> counts = new HashMap<>();
        // The box reaches 12 blocks out on each side of pos, so one call also gathers loot from
        // crops planted a few blocks away.
        for (ItemEntity e : LEVEL.getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(12))) {
            // Stacks of one item add up, so seed entities of 1 and 2 give one entry of 3. Empty
            // stacks are skipped but still discarded.
            if (!e.getItem().isEmpty()) counts.merge(e.getItem().getItem(), e.getItem().getCount(), Integer::sum);
            // Removing each counted entity means a later call sees only drops made after this one.
            e.discard();
        }
        return counts;
    }

    private static InteractionResult crouchUse(ServerPlayer p, BlockPos pos) {
        // Sneaking stays on after the call, so later uses by the same player also sneak.
        p.setShiftKeyDown(true);
        // Calls the item's useOn directly, with a hit on the block's top face, rather than going
        // through the player's interaction handling.
        return p.getMainHandItem().getItem().useOn(new UseOnContext(p, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.upFromBottomCenterOf(pos, 1), Direction.UP, pos, false)));
    }

    /** Plants the crop, lets the hoe's cooldown end, breaks it as the player; gives what stands there after. */
    private static BlockState harvest(ServerPlayer p, BlockPos pos, BlockState crop) {
        plant(pos, crop);
        // Without these ticks a break can be refused, as the silk test shows when it breaks again
        // right after a harvest.
        for (int i = 0; i < 5; i++) p.tick();
        p.gameMode.destroyBlock(pos);
        return LEVEL.getBlockState(pos);
    }

    private static List<String> tooltip(ItemStack stack, boolean shift) {
        List<Component> lines = new ArrayList<>();
        // Each component is turned into its resolved string, so the assertions compare translated
        // text and not lang keys.
        stack.getItem().appendHoverText(stack, Item.TooltipContext.of(LEVEL), lines, shift ? SHIFT : TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    /**
     * Sneak-use bone-meals a crop for one point of durability, and the void hoe's fertilizer core
     * does the same. Aimed at the block under water it grows seagrass, and on a block with only
     * air above it passes.
     */
    @Test
    void fertilizerHoeBonemealsCropsThenWaterPlantsOrPasses() {
        BlockPos pos = freshArea();
        ServerPlayer p = player(pos, hoe(FERTILIZER_HOE));
        plant(pos.east(), crop(WHEAT, 0));
        assertEquals(InteractionResult.CONSUME, crouchUse(p, pos.east()));
        // Age 0 must reach at least 2, which allows for the random amount that bone meal adds.
        assertTrue(LEVEL.getBlockState(pos.east()).getValue(CropBlock.AGE) >= 2);
        assertEquals(1, p.getMainHandItem().getDamageValue());

        p.setItemInHand(InteractionHand.MAIN_HAND, cored(false, false, true));
        plant(pos.west(), crop(CARROTS, 0));
        assertEquals(InteractionResult.CONSUME, crouchUse(p, pos.west()));
        assertTrue(LEVEL.getBlockState(pos.west()).getValue(CropBlock.AGE) >= 2);

        // The water sits at pos while the use targets the block beneath it, so the seagrass
        // appears in the water block itself.
        LEVEL.setBlock(pos, WATER.defaultBlockState(), 3);
        assertEquals(InteractionResult.CONSUME, crouchUse(p, pos.below()));
        assertEquals(SEAGRASS, LEVEL.getBlockState(pos).getBlock());
        assertTrue(p.getMainHandItem().is(VOID_HOE.get()));

        p.setItemInHand(InteractionHand.MAIN_HAND, hoe(FERTILIZER_HOE));
        // pos.north() is still air, so there is nothing to fertilize: the result is PASS and the
        // damage stays 0.
        assertEquals(InteractionResult.PASS, crouchUse(p, pos.north().below()));
        assertTrue(LEVEL.getBlockState(pos.north()).isAir());
        assertEquals(0, p.getMainHandItem().getDamageValue());
    }

    /**
     * Twelve mature crops in a row: offsets 0 to 10 are broken and offset 11 stays, so the storm
     * hoe takes eleven connected blocks.
     */
    @Test
    void stormHoeVeinMinesConnectedCropsWithinTheConfiguredLength() {
        BlockPos pos = freshArea();
        ServerPlayer p = player(pos, hoe(STORM_HOE));
        // Wheat sits on even offsets and beetroot on odd ones, so the chain has to cross crop
        // kinds.
        for (int i = 0; i < 12; i++) plant(pos.offset(i, 0, 0), crop(i % 2 == 0 ? WHEAT : BEETROOTS, -1));
        // The carrots are two blocks south with air between, so they don't touch the row and must
        // survive.
        plant(pos.offset(0, 0, 2), crop(CARROTS, -1));
        p.gameMode.destroyBlock(pos);
        for (int i = 0; i < 11; i++) assertTrue(LEVEL.getBlockState(pos.offset(i, 0, 0)).isAir(), "east " + i);
        assertEquals(crop(BEETROOTS, -1), LEVEL.getBlockState(pos.offset(11, 0, 0)));
        assertEquals(crop(CARROTS, -1), LEVEL.getBlockState(pos.offset(0, 0, 2)));
        // Offsets 0 to 10 hold six wheat crops (even) and five beetroots (odd). The map must be
        // exactly six wheat seeds and five beetroot seeds, with no other item.
        assertEquals(Map.of(Items.WHEAT_SEEDS, 6, Items.BEETROOT_SEEDS, 5), drops(pos));
        assertEquals(10, p.getMainHandItem().getDamageValue());

        // A chorus stem three high has a flower on top and one on its side. Breaking the base
        // clears both flowers but keeps the stem block at height 2.
        BlockPos chorus = pos.offset(0, 0, -4);
        for (int y = 0; y < 3; y++) LEVEL.setBlock(chorus.above(y), CHORUS_PLANT.defaultBlockState(), 3);
        LEVEL.setBlock(chorus.above(3), CHORUS_FLOWER.defaultBlockState(), 3);
        LEVEL.setBlock(chorus.above(1).east(), CHORUS_FLOWER.defaultBlockState(), 3);
        p.gameMode.destroyBlock(chorus);
        assertTrue(LEVEL.getBlockState(chorus.above(3)).isAir() && LEVEL.getBlockState(chorus.above(1).east()).isAir());
        assertEquals(CHORUS_PLANT, LEVEL.getBlockState(chorus.above(2)).getBlock());

        // Three kelp plant blocks sit under a kelp top. Breaking the top removes the bottom block,
        // leaves the one above it, and drops a single kelp.
        BlockPos kelp = pos.offset(0, 0, 5);
        for (int y = 0; y < 4; y++) LEVEL.setBlock(kelp.above(y), (y < 3 ? KELP_PLANT : KELP).defaultBlockState(), 3);
        p.gameMode.destroyBlock(kelp.above(3));
        assertTrue(LEVEL.getBlockState(kelp).isAir());
        assertEquals(KELP_PLANT, LEVEL.getBlockState(kelp.above()).getBlock());
        assertEquals(Map.of(Items.KELP, 1), drops(kelp));
    }

    /**
     * With the radiant hoe, broken crops and kelp drop their smoked result where one exists, and
     * loot from a mob the player kills is smoked too.
     */
    @Test
    void radiantHoeSmokesBlockDropsAndMobLoot() {
        BlockPos pos = freshArea();
        ServerPlayer p = player(pos, hoe(RADIANT_HOE));
        plant(pos, crop(POTATOES, -1));
        LEVEL.setBlock(pos.offset(2, 0, 0), KELP.defaultBlockState(), 3);
        plant(pos.offset(-2, 0, 0), crop(WHEAT, -1));
        for (BlockPos at : List.of(pos, pos.offset(2, 0, 0), pos.offset(-2, 0, 0))) p.gameMode.destroyBlock(at);
        assertTrue(LEVEL.getBlockState(pos).isAir());
        // Potatoes come out baked and kelp dried, while wheat yields only its seed, one of each.
        assertEquals(Map.of(Items.BAKED_POTATO, 1, Items.DRIED_KELP, 1, Items.WHEAT_SEEDS, 1), drops(pos));

        // The kill runs once with the radiant hoe and once with a void hoe that has only the
        // radiance core.
        for (ItemStack held : List.of(hoe(RADIANT_HOE), cored(false, true, false))) {
            p.setItemInHand(InteractionHand.MAIN_HAND, held);
            @SuppressWarnings({"unchecked", "rawtypes"})
            LivingEntity cow = new LivingEntity((EntityType) EntityType.COW, LEVEL) {
                @Override
                protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
                    spawnAtLocation(new ItemStack(Items.BEEF, 3));
                    spawnAtLocation(new ItemStack(Items.CHICKEN));
                    spawnAtLocation(new ItemStack(Items.LEATHER, 2));
                }
            };
            cow.setPos(pos.getX(), pos.getY(), pos.getZ());
            // 50 damage from the player's attack kills it with the player credited, and that kill
            // is what the smoking needs.
            cow.hurt(p.damageSources().playerAttack(p), 50);
            // Each raw meat is cooked one for one, and leather passes through untouched.
            assertEquals(Map.of(Items.COOKED_BEEF, 3, Items.COOKED_CHICKEN, 1, Items.LEATHER, 2), drops(pos));
        }
        // The smoking recipe for one beef yields one cooked beef, so the three cooked beef above
        // come from converting each raw item.
        assertEquals(1, LEVEL.getRecipeManager().getRecipeFor(RecipeType.SMOKING, new SingleRecipeInput(new ItemStack(Items.BEEF)),
                LEVEL).orElseThrow().value().getResultItem(LEVEL.registryAccess()).getCount());
    }

    @Test
    void silkTouchReplantsAndEfficiencySparesImmatureCrops() {
        BlockPos pos = freshArea();
        ServerPlayer p = player(pos, hoe(FERTILIZER_HOE, SILK));
        // Mature wheat broken with silk touch is replaced by fresh wheat at age 0.
        assertEquals(crop(WHEAT, 0), harvest(p, pos, crop(WHEAT, -1)));
        // Without efficiency, beetroot at age 2 is harvested and replanted just as a mature one
        // would be.
        assertEquals(crop(BEETROOTS, 0), harvest(p, pos.east(), crop(BEETROOTS, 2)));
        plant(pos.west(), crop(CARROTS, -1));
        // No ticks pass after the last harvest, so the hoe's cooldown refuses this break and the
        // carrots stay whole.
        assertFalse(p.gameMode.destroyBlock(pos.west()));
        assertEquals(crop(CARROTS, -1), LEVEL.getBlockState(pos.west()));
        // None of the silk harvests above left any item entity in range.
        assertEquals(Map.of(), drops(pos));

        p.setItemInHand(InteractionHand.MAIN_HAND, hoe(STORM_HOE, SILK, EFFICIENCY));
        // Carrots at age 3 are below their maximum, so efficiency leaves them exactly as planted.
        assertEquals(crop(CARROTS, 3), harvest(p, pos.west(), crop(CARROTS, 3)));
        plant(pos.east(), crop(BEETROOTS, -1));
        // The storm chain reaches the mature beetroot to the east and replants it too, but skips
        // the immature carrots to the west, all for one point of damage.
        assertEquals(crop(WHEAT, 0), harvest(p, pos, crop(WHEAT, -1)));
        assertEquals(crop(BEETROOTS, 0), LEVEL.getBlockState(pos.east()));
        assertEquals(crop(CARROTS, 3), LEVEL.getBlockState(pos.west()));
        assertEquals(1, p.getMainHandItem().getDamageValue());

        p.setItemInHand(InteractionHand.MAIN_HAND, cored(false, true, false, SILK));
        assertEquals(crop(BEETROOTS, 0), harvest(p, pos.offset(0, 0, -3), crop(BEETROOTS, -1)));
        // Silk touch on the radiance-cored void hoe replants the crop and drops nothing, smoked or
        // raw.
        assertEquals(Map.of(), drops(pos));

        p.setItemInHand(InteractionHand.MAIN_HAND, hoe(FERTILIZER_HOE, EFFICIENCY));
        // Potatoes at age 4 stand, while mature potatoes are broken to air and drop exactly one
        // potato.
        assertEquals(crop(POTATOES, 4), harvest(p, pos.offset(0, 0, 3), crop(POTATOES, 4)));
        assertTrue(harvest(p, pos.offset(0, 0, 3), crop(POTATOES, -1)).isAir());
        assertEquals(Map.of(Items.POTATO, 1), drops(pos));

        // The storm vein mine goes by the state the block had before efficiency broke it.
        BlockPos row = freshArea();
        p.setItemInHand(InteractionHand.MAIN_HAND, hoe(STORM_HOE, EFFICIENCY));
        plant(row.east(), crop(WHEAT, 3));
        // Immature wheat sits between the mature wheat and the mature potatoes. The middle wheat
        // is left standing, yet the potatoes two blocks east are still broken.
        plant(row.offset(2, 0, 0), crop(POTATOES, -1));
        assertTrue(harvest(p, row, crop(WHEAT, -1)).isAir());
        assertEquals(crop(WHEAT, 3), LEVEL.getBlockState(row.east()));
        assertTrue(LEVEL.getBlockState(row.offset(2, 0, 0)).isAir());
        assertEquals(Map.of(Items.WHEAT_SEEDS, 1, Items.POTATO, 1), drops(row));

        // Silk touch resets a crop of another kind, nether wart, to its age 0 too.
        BlockPos wart = freshArea();
        p.setItemInHand(InteractionHand.MAIN_HAND, hoe(STORM_HOE, SILK));
        // Nether wart is not built through crop(), so its age is set directly on its own AGE
        // property.
        plant(wart.east(), NETHER_WART.defaultBlockState().setValue(NetherWartBlock.AGE, 3));
        assertEquals(crop(WHEAT, 0), harvest(p, wart, crop(WHEAT, -1)));
        assertEquals(NETHER_WART.defaultBlockState(), LEVEL.getBlockState(wart.east()));
    }

    /**
     * With the core upgrade template, a hoe added at the smithing table gives the void hoe that
     * hoe's core and keeps its enchantments. A core it already has gives no result.
     */
    @Test
    void smithingAddsOnlyNewCoresToTheVoidHoe() {
        ServerPlayer p = player(freshArea(), ItemStack.EMPTY);
        SmithingMenu menu = new SmithingMenu(1, p.getInventory());
        // Slot 0 is the template, 1 the base void hoe, 2 the added hoe; slot 3 holds the computed
        // result.
        menu.getSlot(0).set(new ItemStack(NoNameProvidedItems.CORE_UPGRADE_TEMPLATE.get()));
        menu.getSlot(1).set(cored(false, false, false, EFFICIENCY));
        menu.getSlot(2).set(hoe(STORM_HOE));
        ItemStack stormy = menu.getSlot(3).getItem();
        assertEquals(new VoidHoeCores(true, false, false), stormy.get(VOID_HOE_CORES));
        assertEquals(2, stormy.getEnchantmentLevel(LEVEL.registryAccess().holderOrThrow(EFFICIENCY)));
        // Having the storm core enables the breeze break action, while radiant smoking stays off
        // without its core.
        assertTrue(stormy.canPerformAction(Abilities.BREEZE_HOE_BREAK));
        assertFalse(stormy.canPerformAction(Abilities.RADIANT_HOE_SMOKE));

        menu.getSlot(1).set(stormy.copy());
        menu.getSlot(2).set(hoe(FERTILIZER_HOE));
        assertEquals(new VoidHoeCores(true, false, true), menu.getSlot(3).getItem().get(VOID_HOE_CORES));
        // Adding a second storm hoe to a base that already has the storm core leaves the result
        // empty.
        menu.getSlot(2).set(hoe(STORM_HOE));
        assertTrue(menu.getSlot(3).getItem().isEmpty());
        // A void hoe as the addition also gives nothing, even though the radiance core it carries
        // is new to the base.
        menu.getSlot(2).set(cored(false, true, false));
        assertTrue(menu.getSlot(3).getItem().isEmpty());
    }

    /**
     * A reinforced hoe that falls below the world's minimum build height comes back as a void hoe
     * at the nearest player, unless no player is near enough.
     */
    @Test
    void reinforcedHoeLostInTheVoidReturnsAsVoidHoe() {
        BlockPos pos = freshArea();
        ServerPlayer p = player(pos, ItemStack.EMPTY);
        int min = LEVEL.getMinBuildHeight();
        // Half a block below the minimum counts as in the void; the resting hoe half a block above
        // must be left alone.
        ItemEntity falling = new ItemEntity(LEVEL, pos.getX(), min - 0.5, pos.getZ(), hoe(REINFORCED_HOE));
        ItemEntity resting = new ItemEntity(LEVEL, pos.getX(), min + 0.5, pos.getZ(), hoe(REINFORCED_HOE));
        // This one is removed far along z, but it only produces the chat message, so just one void
        // hoe exists afterwards.
        ItemEntity far = new ItemEntity(LEVEL, pos.getX(), min - 0.5, 100_000, hoe(REINFORCED_HOE));
        for (ItemEntity e : List.of(falling, resting, far)) {
            LEVEL.addFreshEntity(e);
            e.tick();
        }
        assertTrue(falling.isRemoved() && far.isRemoved());
        assertFalse(resting.isRemoved());
        List<ItemEntity> voids = LEVEL.entities.stream().filter(e -> e instanceof ItemEntity i && i.getItem().is(VOID_HOE.get()))
                .map(e -> (ItemEntity) e).toList();
        assertEquals(1, voids.size());
        // Distance 0 means the void hoe appears exactly at the player's position, and it floats
        // with gravity off.
        assertEquals(0, voids.get(0).distanceToSqr(p.getX(), p.getY(), p.getZ()));
        assertTrue(voids.get(0).isNoGravity());
        // The last recorded particle packet is the end rod effect, half a block above the player's
        // feet.
        var particles = LEVEL.sentParticles.get(LEVEL.sentParticles.size() - 1);
        assertEquals(ParticleTypes.END_ROD, particles.options());
        assertEquals(p.getY() + 0.5, particles.y());
        assertEquals("The nearest player was too far away. The reinforced hoe disappears into the void...",
                SERVER.receivedMessages.get(SERVER.receivedMessages.size() - 1).getString());
        // Removed so it can't turn up in later tests that share LEVEL.
        voids.get(0).discard();
    }

    /**
     * Tooltip lines resolve through the lang file. Enchantment notes need Shift, the void hoe
     * lists its cores, and a context without a level adds nothing.
     */
    @Test
    void tooltipsShowEachHoesLinesThroughTheLangFile() {
        assertEquals(List.of("Sneak-use to apply bone meal"), tooltip(hoe(FERTILIZER_HOE), true));
        // Without Shift, the silk touch note is hidden behind the Shift prompt.
        assertEquals(List.of("Harvests whole fields of mature crops at once", "Press Shift for more info"), tooltip(hoe(STORM_HOE, SILK), false));
        assertEquals(List.of("Cooks what it harvests", "Silk Touch: replants crops instead of breaking them",
                "Efficiency: leaves immature crops standing"), tooltip(hoe(RADIANT_HOE, SILK, EFFICIENCY), true));
        assertEquals(List.of("Throw it into the void to make a void hoe"), tooltip(hoe(REINFORCED_HOE), true));
        assertEquals(List.of("No cores: add them at a smithing table"), tooltip(cored(false, false, false), true));
        assertEquals(List.of("Breeze core", "Fertilizer core", "Efficiency: leaves immature crops standing"),
                tooltip(cored(true, false, true, EFFICIENCY), true));
        assertEquals(List.of("Press Shift for more info"), tooltip(cored(true, true, true), false));
        List<Component> none = new ArrayList<>();
        // With the empty context there is no level to resolve enchantments from, and no line at
        // all is added.
        STORM_HOE.get().appendHoverText(hoe(STORM_HOE, SILK), Item.TooltipContext.EMPTY, none, SHIFT);
        assertEquals(List.of(), none);
        assertEquals(List.of("Storm Hoe", "Radiant Hoe", "Fertilizer Hoe", "Reinforced Hoe", "Void Hoe"),
                List.of(STORM_HOE, RADIANT_HOE, FERTILIZER_HOE, REINFORCED_HOE, VOID_HOE).stream()
                        .map(h -> new ItemStack(h.get()).getHoverName().getString()).toList());
    }
}
