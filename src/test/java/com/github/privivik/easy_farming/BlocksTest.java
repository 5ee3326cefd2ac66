/*
 * Tests of the mod's blocks, run against a server level and the area o. Each test places states
 * with setBlock, drives them with the helpers below or with direct random ticks, and then asserts
 * on the resulting states, dropped items and saved tags. The helpers use a block with an empty
 * hand, collect item entities near a position, and tick the level a given number of times.
 */
package com.github.privivik.easy_farming;

import static com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.github.privivik.easy_farming.common.blocks.MenuBlock;
import com.github.privivik.easy_farming.common.blocks.block_entities.MenuBlockEntity;
import com.github.privivik.easy_farming.common.blocks.block_entities.TransientInvisibleBlockEntity;
import com.github.privivik.easy_farming.common.blocks.block_entities.TransientWaterBlockEntity;
import com.github.privivik.easy_farming.common.blocks.fluids.registries.NoNameProvidedFluidTypes;
import com.github.privivik.easy_farming.common.blocks.fluids.registries.NoNameProvidedFluids;
import com.github.privivik.easy_farming.common.gui.menus.TestMenu;
import com.github.privivik.easy_farming.common.items.registries.NoNameProvidedItems;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.SoundActions;
import net.neoforged.neoforge.fluids.FluidType;
import org.junit.jupiter.api.Test;

class BlocksTest extends StandInTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own level read and
     * its own freshArea() position o.
     */
    private final ServerLevel level = overworld();
    private final BlockPos o = freshArea();

    /**
     * Hits the block's center on its top face and calls useWithoutItem, so only the empty-hand
     * path is exercised.
     */
    private InteractionResult use(BlockPos pos, ServerPlayer player) {
        return level.getBlockState(pos).useWithoutItem(level, player,
                new BlockHitResult(new Vec3(pos.getX() + .5, pos.getY() + .5, pos.getZ() + .5), Direction.UP, pos, false));
    }

    /**
     * AABB(pos) is the block's unit cube, and inflate(1) widens it to a 3 by 3 by 3 box, so items
     * dropped at neighbouring blocks are counted too.
     */
    private List<ItemStack> dropped(BlockPos pos) {
        return level.getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(1)).stream().map(ItemEntity::getItem).toList();
    }

    /**
     * A times value of zero or less does nothing.
     */
    private void tick(int times) {
        for (int i = 0; i < times; i++) level.tick();
    }

    @Test
    void insulatedFarmlandSoftensFallsNeverTramplesAndOnlyBrineWetsIt() {
        BlockState dry = OSMOTICALLY_INSULATED_FARMLAND_BLOCK.get().defaultBlockState();
        level.setBlock(o, dry, 3);
        ServerPlayer player = player(o.above(), ItemStack.EMPTY);
        // A fall of 13 must leave the player at exactly 12 health. assertSame then shows the state
        // was not replaced, so nothing was trampled.
        dry.getBlock().fallOn(level, dry, o, player, 13);
        assertEquals(12, player.getHealth());
        assertSame(dry, level.getBlockState(o));

        // A scheduled tick with a solid block above turns vanilla farmland to dirt, but the
        // insulated state must come through the one tick unchanged.
        level.setBlock(o.above(), Blocks.STONE.defaultBlockState(), 3);
        level.scheduleTick(o, dry.getBlock(), 1);
        tick(1);
        assertSame(dry, level.getBlockState(o));

        BlockState wet = Blocks.FARMLAND.defaultBlockState().setValue(FarmBlock.MOISTURE, 7);
        level.setBlock(o.offset(2, 0, 0), wet, 3);
        // The brine at o.east() touches both the insulated farmland at o and the vanilla farmland
        // two blocks east, which starts at moisture 7.
        level.setBlock(o.east(), SUPER_SATURATED_BRINE_BLOCK.get().defaultBlockState(), 3);
        dry.randomTick(level, o, level.random);
        wet.randomTick(level, o.offset(2, 0, 0), level.random);
        // The insulated farmland reaches full moisture beside brine, while the vanilla farmland
        // dries from 7 to 6, so brine does not wet it the way water does.
        assertEquals(7, level.getBlockState(o).getValue(FarmBlock.MOISTURE));
        assertEquals(6, level.getBlockState(o.offset(2, 0, 0)).getValue(FarmBlock.MOISTURE));
    }

    @Test
    void sproutingAppleHangsUnderLeavesAndGivesAnAppleWhenRipe() {
        CropBlock apple = SPROUTING_APPLE_BLOCK.get();
        // pos is two above o with leaves directly over it. The spot east of it has stone overhead,
        // so an apple there must not survive.
        BlockPos pos = o.above(2);
        level.setBlock(pos.above(), Blocks.OAK_LEAVES.defaultBlockState(), 3);
        level.setBlock(pos.east().above(), Blocks.STONE.defaultBlockState(), 3);
        level.setBlock(pos, apple.getStateForAge(6), 3);
        assertTrue(level.getBlockState(pos).canSurvive(level, pos));
        assertFalse(apple.getStateForAge(6).canSurvive(level, pos.east()));
        assertEquals(Items.APPLE, apple.getCloneItemStack(level, pos, apple.defaultBlockState()).getItem());

        ServerPlayer player = player(o, ItemStack.EMPTY);
        // At age 6, one below ripe, using it does nothing: the result is PASS, the age is kept and
        // nothing drops.
        assertEquals(InteractionResult.PASS, use(pos, player));
        assertEquals(6, apple.getAge(level.getBlockState(pos)));
        assertTrue(dropped(pos).isEmpty());

        level.setBlock(pos, apple.getStateForAge(7), 3);
        // At age 7 it succeeds, goes back to age 0 and drops exactly one apple within the 3 by 3
        // by 3 box.
        assertEquals(InteractionResult.SUCCESS, use(pos, player));
        assertSame(apple.getStateForAge(0), level.getBlockState(pos));
        assertEquals(List.of(Items.APPLE), dropped(pos).stream().map(ItemStack::getItem).toList());
    }

    @Test
    void ripeGoldenAppleGivesAGoldenAppleAndTurnsPlain() {
        CropBlock golden = SPROUTING_GOLDEN_APPLE_BLOCK.get();
        level.setBlock(o.above(3), Blocks.OAK_LEAVES.defaultBlockState(), 3);
        level.setBlock(o.above(2), golden.getStateForAge(7), 3);
        assertEquals(InteractionResult.SUCCESS, use(o.above(2), player(o, ItemStack.EMPTY)));
        // Harvesting leaves the plain sprouting apple's default state in place.
        assertSame(SPROUTING_APPLE_BLOCK.get().defaultBlockState(), level.getBlockState(o.above(2)));
        assertEquals(List.of(Items.GOLDEN_APPLE), dropped(o.above(2)).stream().map(ItemStack::getItem).toList());
        assertEquals(Items.GOLDEN_APPLE, golden.getCloneItemStack(level, o, golden.defaultBlockState()).getItem());
    }

    @Test
    void goldenCarrotsPlantedAtAgeZeroBecomeCarrots() {
        CropBlock carrots = GOLDEN_CARROTS_BLOCK.get();
        level.setBlock(o, Blocks.FARMLAND.defaultBlockState(), 3);
        level.setBlock(o.east(), Blocks.FARMLAND.defaultBlockState(), 3);
        level.setBlock(o.above(), carrots.getStateForAge(0), 3);
        level.setBlock(o.east().above(), carrots.getStateForAge(3), 3);
        // Age 0 on farmland has already become vanilla carrots, although no tick ran before the
        // check. Age 3 keeps the golden state.
        assertSame(Blocks.CARROTS.defaultBlockState(), level.getBlockState(o.above()));
        assertSame(carrots.getStateForAge(3), level.getBlockState(o.east().above()));
        assertEquals(Items.GOLDEN_CARROT, carrots.getCloneItemStack(level, o.east().above(), carrots.getStateForAge(3)).getItem());
    }

    @Test
    void sproutingLeavesDropAnAppleAboutOnceInSevenThenTurnToOak() {
        List<BlockPos> leaves = new ArrayList<>();
        // The layer holds 17 by 17 = 289 leaves, 3 above o. immutable() copies each position
        // because betweenClosed reuses one mutable position.
        for (BlockPos pos : BlockPos.betweenClosed(o.offset(-8, 3, -8), o.offset(8, 3, 8))) leaves.add(pos.immutable());
        for (BlockPos pos : leaves) level.setBlock(pos, SPROUTING_APPLE_LEAVES_BLOCK.get().defaultBlockState(), 3);
        // After 9 ticks none has changed yet. After 99 ticks in all, every one has become oak
        // leaves.
        tick(9);
        assertTrue(leaves.stream().allMatch(p -> level.getBlockState(p).is(SPROUTING_APPLE_LEAVES_BLOCK.get())));
        tick(90);
        assertTrue(leaves.stream().allMatch(p -> level.getBlockState(p).is(Blocks.OAK_LEAVES)));
        // Apples hang in the block below a leaf. At once in seven, 289 leaves give about 41
        // apples, and the bounds of 16 to 69 leave room for chance.
        long apples = leaves.stream().filter(p -> level.getBlockState(p.below()).is(SPROUTING_APPLE_BLOCK.get())).count();
        assertTrue(apples > 15 && apples < 70, "apples: " + apples);

        // A lone leaf 20 east of o, with stone below it and a log beside it.
        BlockPos onStone = o.offset(20, 0, 0);
        level.setBlock(onStone.below(), Blocks.STONE.defaultBlockState(), 3);
        level.setBlock(onStone.east(), Blocks.OAK_LOG.defaultBlockState(), 3);
        level.setBlock(onStone, SPROUTING_APPLE_LEAVES_BLOCK.get().defaultBlockState(), 3);
        level.getBlockState(onStone).randomTick(level, onStone, level.random);
        // The oak leaves beside the log find their distance to it and do not decay.
        tick(1);
        // Twenty more random ticks must neither let the oak leaves decay nor put an apple in place
        // of the stone below.
        for (int i = 0; i < 20; i++) level.getBlockState(onStone).randomTick(level, onStone, level.random);
        assertTrue(level.getBlockState(onStone).is(Blocks.OAK_LEAVES));
        assertTrue(level.getBlockState(onStone.below()).is(Blocks.STONE));
    }

    @Test
    void saplingsGrowTheTreesTheirGrowersName() {
        // Each row holds the sapling, the block expected just above the trunk, the least and
        // greatest trunk height, and whether oak leaves stand two blocks east at the top log's
        // height.
        Object[][] cases = {{SPROUTING_APPLE_SAPLING_BLOCK.get(), SPROUTING_APPLE_LEAVES_BLOCK.get(), 4, 9, false},
                {TINY_OAK_SAPLING_BLOCK.get(), Blocks.OAK_LEAVES, 2, 4, false},
                {RUSTIC_OAK_SAPLING_BLOCK.get(), Blocks.OAK_LEAVES, 4, 6, true},
                {FANCY_OAK_SAPLING_BLOCK.get(), Blocks.OAK_LEAVES, 4, 6, true}};
        for (int i = 0; i < cases.length; i++) {
            // The saplings stand 8 apart along x, at -8, 0, 8 and 16 from o.
            BlockPos pos = o.offset(8 * i - 8, 0, 0);
            SaplingBlock sapling = (SaplingBlock) cases[i][0];
            level.setBlock(pos, sapling.defaultBlockState(), 3);
            // The first bonemeal only raises STAGE from 0 to 1, and the second grows the tree.
            sapling.performBonemeal(level, level.random, pos, level.getBlockState(pos));
            assertEquals(1, level.getBlockState(pos).getValue(SaplingBlock.STAGE));
            sapling.performBonemeal(level, level.random, pos, level.getBlockState(pos));
            // Height counts oak logs from the sapling's own position upward, so every tree here,
            // the apple tree too, must have an oak trunk.
            int height = 0;
            while (level.getBlockState(pos.above(height)).is(Blocks.OAK_LOG)) height++;
            String tree = sapling + " height " + height;
            assertTrue(height >= (int) cases[i][2] && height <= (int) cases[i][3], tree);
            assertTrue(level.getBlockState(pos.above(height)).is((Block) cases[i][1]), tree);
            assertEquals(cases[i][4], level.getBlockState(pos.offset(2, height - 1, 0)).is(Blocks.OAK_LEAVES), tree);
        }
    }

    @Test
    void transientBlocksBecomeTheirStoredStateOrTheBlockBelow() {
        level.setBlock(o, TRANSIENT_INVISIBLE_BLOCK.get().defaultBlockState(), 3);
        TransientInvisibleBlockEntity invisible = (TransientInvisibleBlockEntity) level.getBlockEntity(o);
        // With delay 2, the block is still there after two ticks and turns to gravel on the third.
        invisible.delay = 2;
        invisible.replaceWith = Blocks.GRAVEL.defaultBlockState();
        level.setBlock(o.east(), TRANSIENT_WATER_BLOCK.get().defaultBlockState(), 3);
        tick(2);
        assertTrue(level.getBlockState(o).is(TRANSIENT_INVISIBLE_BLOCK.get()));
        // The transient water had no state to restore and is already stone after the two ticks.
        assertTrue(level.getBlockState(o.east()).is(Blocks.STONE));
        tick(1);
        assertTrue(level.getBlockState(o).is(Blocks.GRAVEL));

        level.setBlock(o.west(), TRANSIENT_WATER_BLOCK.get().defaultBlockState(), 3);
        TransientWaterBlockEntity water = (TransientWaterBlockEntity) level.getBlockEntity(o.west());
        water.replaceWith = Blocks.MUD.defaultBlockState();
        // The stored state is saved under "BlockState", and an invisible block entity loads it
        // back as mud, so both kinds read the same tag.
        CompoundTag tag = water.saveWithoutMetadata(level.registryAccess());
        assertTrue(tag.contains("BlockState"));
        TransientInvisibleBlockEntity loaded = new TransientInvisibleBlockEntity(o.west(), TRANSIENT_INVISIBLE_BLOCK.get().defaultBlockState());
        loaded.loadWithComponents(tag, level.registryAccess());
        assertSame(Blocks.MUD.defaultBlockState(), loaded.replaceWith);
        // One saved before its first tick has no state yet and, loaded back, still takes the block below.
        water = new TransientWaterBlockEntity(o.west(), TRANSIENT_WATER_BLOCK.get().defaultBlockState());
        water.loadWithComponents(new TransientInvisibleBlockEntity(o, TRANSIENT_INVISIBLE_BLOCK.get().defaultBlockState())
                .saveWithoutMetadata(level.registryAccess()), level.registryAccess());
        // Loading a tag without that key leaves replaceWith null, and the next save omits the key
        // again.
        assertNull(water.replaceWith);
        assertFalse(water.saveWithoutMetadata(level.registryAccess()).contains("BlockState"));
    }

    @Test
    void menuBlockOpensItsInventoryKeepsItAndDropsItWhenReplaced() {
        level.setBlock(o, MENU_BLOCK.get().defaultBlockState(), 3);
        MenuBlockEntity entity = (MenuBlockEntity) level.getBlockEntity(o);
        ServerPlayer player = player(o.above(), ItemStack.EMPTY);
        List<ServerPlayer.OpenedMenu> sent = new ArrayList<>();
        // menuSink is static. It is pointed at a list to capture the opened menu, and it is
        // restored in finally so later tests do not keep writing into this list.
        var client = ServerPlayer.menuSink;
        ServerPlayer.menuSink = sent::add;
        try {
            assertEquals(InteractionResult.CONSUME, use(o, player));
        } finally {
            ServerPlayer.menuSink = client;
        }
        TestMenu menu = (TestMenu) player.containerMenu;
        // The menu has the block's 8 slots plus the player's 36 inventory slots, so indices 0 to 7
        // belong to the block.
        assertEquals(8 + 36, menu.slots.size());
        // Setting slot 7, the block's last slot, writes through to the block entity's item
        // handler.
        menu.slots.get(7).set(new ItemStack(Items.WHEAT_SEEDS, 5));
        assertEquals(5, entity.getItemHandler().getStackInSlot(7).getCount());
        // A menu rebuilt with id 1 from the captured type and data shows the same 5 seeds.
        TestMenu opened = (TestMenu) sent.get(0).type().create(1, player.getInventory(), sent.get(0).data());
        assertEquals(5, opened.slots.get(7).getItem().getCount());

        CompoundTag tag = entity.saveWithoutMetadata(level.registryAccess());
        // The items are saved under MenuBlockEntity.ITEMS_TAG, and a new entity that loads that
        // tag gets the seeds back in slot 7.
        assertTrue(tag.contains(MenuBlockEntity.ITEMS_TAG));
        MenuBlockEntity loaded = new MenuBlockEntity(o, MENU_BLOCK.get().defaultBlockState());
        loaded.loadWithComponents(tag, level.registryAccess());
        assertEquals(Items.WHEAT_SEEDS, loaded.getItemHandler().getStackInSlot(7).getItem());

        level.setBlock(o, Blocks.STONE.defaultBlockState(), 3);
        // Counts are summed over all stacks, so a drop split into several stacks still adds up to
        // 5.
        assertEquals(5, dropped(o).stream().filter(s -> s.is(Items.WHEAT_SEEDS)).mapToInt(ItemStack::getCount).sum());

        level.setBlock(o.offset(2, 0, 0), MENU_BLOCK.get().defaultBlockState(), 3);
        // Once its block entity is removed, using the block throws IllegalStateException instead
        // of opening a menu.
        level.removeBlockEntity(o.offset(2, 0, 0));
        assertThrows(IllegalStateException.class, () -> use(o.offset(2, 0, 0), player));
    }

    @Test
    void brineBucketPlacesTheSourceItsBlockHolds() {
        FluidType type = NoNameProvidedFluidTypes.SUPER_SATURATED_BRINE.get();
        // Brine is denser and more viscous than the FluidType defaults of 1000 each.
        assertEquals(1500, type.getDensity());
        assertEquals(3000, type.getViscosity());
        assertSame(SoundEvents.BUCKET_FILL, type.getSound(SoundActions.BUCKET_FILL));
        assertSame(SoundEvents.FIRE_EXTINGUISH, type.getSound(SoundActions.FLUID_VAPORIZE));
        var source = NoNameProvidedFluids.SUPER_SATURATED_BRINE.get();
        // Source and flowing brine are linked through getFlowing and share one fluid type.
        assertSame(NoNameProvidedFluids.FLOWING_SUPER_SATURATED_BRINE.get(), source.getFlowing());
        assertSame(type, NoNameProvidedFluids.FLOWING_SUPER_SATURATED_BRINE.get().getFluidType());

        Item bucket = NoNameProvidedItems.SUPER_SATURATED_BRINE_BUCKET.get();
        ServerPlayer player = player(o, new ItemStack(bucket));
        // A pitch of 90 looks straight down, so the source lands in the player's own block o and
        // the hand gets an empty bucket back.
        player.setRot(0, 90);
        assertTrue(bucket.use(level, player, InteractionHand.MAIN_HAND).getObject().is(Items.BUCKET));
        assertSame(SUPER_SATURATED_BRINE_BLOCK.get().defaultBlockState(), level.getBlockState(o));
        assertSame(source, level.getFluidState(o).getType());
        assertTrue(level.getFluidState(o).isSource());
        // The source fluid names this same item as its bucket.
        assertSame(bucket, source.getBucket());
    }

    @Test
    void luckyOreAndSaltBlockKeepTheirPropertiesAndLootTables() {
        BlockState ore = LUCKY_ORE_BLOCK.get().defaultBlockState(), salt = SALT_BLOCK.get().defaultBlockState();
        // Lucky ore gives off light level 3 and has hardness 3. Salt is harder at 8 but has
        // explosion resistance 0.
        assertEquals(3, ore.getLightEmission(level, o));
        assertEquals(3, ore.getDestroySpeed(level, o));
        assertEquals(8, salt.getDestroySpeed(level, o));
        assertEquals(0, SALT_BLOCK.get().getExplosionResistance());
        // getResource returns null for a missing file, so these checks fail unless the generated
        // loot tables are on the test classpath.
        assertNotNull(getClass().getResource("/data/nnp_easy_farming/loot_table/blocks/lucky_ore_block.json"));
        assertNotNull(getClass().getResource("/data/nnp_easy_farming/loot_table/blocks/salt_block.json"));
    }
}
