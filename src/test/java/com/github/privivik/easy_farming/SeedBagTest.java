/*
 * Exercises the seed bag from end to end: its container menu, planting on farmland and in water,
 * the planting modes, the client settings screen and automatic pickup of dropped seeds. The bag
 * helper builds a bag whose SEED_BAG_MODE component holds the pickup flag and planting mode, and
 * whose CONTAINER component holds the seeds. The contents helper prints that container so tests
 * can compare it as one string. Planting happens in two steps: a click places a temporary block at
 * each chosen spot, and ticking the overworld one tick past SeedBagItem.SEED_BAG_PLANT_DELAY turns
 * those blocks into plants. The world tests each work on a fresh area, so blocks placed in one
 * test cannot reach another.
 */
package com.github.privivik.easy_farming;

import static com.github.privivik.easy_farming.common.datacomponents.registries.NoNameProvidedDataComponents.SEED_BAG_MODE;
import static org.junit.jupiter.api.Assertions.*;

import com.github.privivik.easy_farming.client.Particles.registries.NoNameProvidedParticleTypes;
import com.github.privivik.easy_farming.client.gui.screens.SeedBagScreen;
import com.github.privivik.easy_farming.client.widgets.SeedBagButton;
import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;
import com.github.privivik.easy_farming.common.datacomponents.SeedBagMode;
import com.github.privivik.easy_farming.common.gui.menus.SeedBagMenu;
import com.github.privivik.easy_farming.common.items.SeedBagItem;
import com.github.privivik.easy_farming.common.items.registries.NoNameProvidedItems;
import com.github.privivik.easy_farming.configs.CommonConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;

class SeedBagTest extends StandInTest {
    /**
     * The mode is the planting mode index: 0 free form, 1 square, 2 line, as the screen's tooltip
     * describes. Seeds fill the container in argument order, so the first stack is bag slot 0.
     */
    private static ItemStack bag(boolean pickup, int mode, ItemStack... seeds) {
        ItemStack bag = new ItemStack(NoNameProvidedItems.SEED_BAG.get());
        bag.set(SEED_BAG_MODE, new SeedBagMode(pickup, mode));
        bag.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(List.of(seeds)));
        return bag;
    }

    private static String contents(ItemStack bag) {
        // Empty slots print as a dash, so gaps inside the container stay visible. For example,
        // taking slot 0 out of a two-stack bag gives [-, 10 minecraft:beetroot_seeds], and an
        // emptied bag prints as [].
        return bag.get(DataComponents.CONTAINER).stream().map(s -> s.isEmpty() ? "-" : s.getCount() + " " + s.getItem()).toList().toString();
    }

    private static ItemStack seeds(Item item, int count) {
        return new ItemStack(item, count);
    }

    /**
     * Uses the held item on the top face of pos with a hit location of Vec3.ZERO rather than a
     * point on the block.
     */
    private static InteractionResult click(Player player, BlockPos pos) {
        return player.getMainHandItem().getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false)));
    }

    /**
     * Fills a square of side 2r+1 centred on o, at height offset y, with the block's default
     * state. Flag 3 updates neighbours and sends the change to clients, and r = 1 places 9 blocks.
     */
    private static void field(BlockPos o, int r, Block block, int y) {
        for (BlockPos p : BlockPos.betweenClosed(o.offset(-r, y, -r), o.offset(r, y, r))) overworld().setBlock(p, block.defaultBlockState(), 3);
    }

    /**
     * Scans a 17 by 3 by 17 box around o, from one below to one above. It stores immutable copies
     * because betweenClosed reuses a single mutable position.
     */
    private static List<BlockPos> find(BlockPos o, Predicate<BlockState> what) {
        List<BlockPos> found = new ArrayList<>();
        for (BlockPos p : BlockPos.betweenClosed(o.offset(-8, -1, -8), o.offset(8, 1, 8)))
            if (what.test(overworld().getBlockState(p))) found.add(p.immutable());
        return found;
    }

    /**
     * Ticks the overworld directly, which is how tests reach the plant delay.
     */
    private static void tick(int n) {
        for (int i = 0; i < n; i++) overworld().tick();
    }

    @Test
    void useOpensBagMenuAndShiftClickMovesSeeds() {
        BlockPos o = freshArea();
        field(o, 1, Blocks.FARMLAND, -1);
        ItemStack bag = bag(true, 0, seeds(Items.WHEAT_SEEDS, 5));
        ServerPlayer player = player(o, bag);
        player.getInventory().setItem(9, seeds(Items.BEETROOT_SEEDS, 10));
        player.getInventory().setItem(10, new ItemStack(Items.STONE, 3));
        // While the player sneaks, using the bag on farmland passes and plants nothing, and no
        // temporary block appears.
        player.setShiftKeyDown(true);
        assertEquals(InteractionResult.PASS, click(player, o.below()));
        assertTrue(find(o, s -> s.is(NoNameProvidedBlocks.TRANSIENT_INVISIBLE_BLOCK)).isEmpty());
        // Plain use opens SeedBagMenu on the player, and the menu holds this very stack instance
        // as SEED_BAG.
        bag.getItem().use(overworld(), player, InteractionHand.MAIN_HAND);
        SeedBagMenu menu = assertInstanceOf(SeedBagMenu.class, player.containerMenu);
        assertSame(bag, menu.SEED_BAG);
        // The 44 slots are 8 bag slots at indices 0 to 7 plus the 36 player inventory slots. Menu
        // slot 8 shows inventory slot 9 (the beetroot) and menu slot 9 shows inventory slot 10
        // (the stone).
        assertEquals(44, menu.slots.size());
        assertEquals(5, menu.getSlot(0).getItem().getCount());
        // Shift-moving puts the beetroot seeds into the next bag slot. The stone is refused and
        // stays as 3 in the inventory.
        menu.quickMoveStack(player, 8);
        menu.quickMoveStack(player, 9);
        assertEquals("[5 minecraft:wheat_seeds, 10 minecraft:beetroot_seeds]", contents(bag));
        assertEquals(3, player.getInventory().getItem(10).getCount());
        // Taking slot 0 out leaves a gap in the bag, and the five wheat seeds land in inventory
        // slot 9, freed when the beetroot moved.
        menu.quickMoveStack(player, 0);
        assertEquals("[-, 10 minecraft:beetroot_seeds]", contents(bag));
        assertEquals(5, player.getInventory().getItem(9).getCount());
        // With main inventory slots 9 to 35 full of stone, the beetroot can only go to the hotbar.
        // It lands in hotbar slot 1 because slot 0 holds the bag.
        for (int i = 9; i < 36; i++) player.getInventory().setItem(i, new ItemStack(Items.STONE));
        menu.quickMoveStack(player, 1);
        assertEquals("[]", contents(bag));
        assertEquals(10, player.getInventory().getItem(1).getCount());
    }

    @Test
    void plantingSowsEachFarmlandSpotFromTheBagAndGrowsAfterTheDelay() {
        BlockPos o = freshArea();
        field(o, 1, Blocks.FARMLAND, -1);
        ItemStack bag = bag(false, 0, seeds(Items.WHEAT_SEEDS, 5));
        ServerPlayer player = player(o.offset(5, 0, 5), bag);
        // Clicking the stone at offset (4, -1, 4), outside the 3 by 3 farmland, still consumes the
        // use but plants nothing, and the bag stays full.
        assertEquals(InteractionResult.CONSUME, click(player, o.offset(4, -1, 4)));
        assertEquals("[5 minecraft:wheat_seeds]", contents(bag));
        // The particle count is recorded before the click so that only this planting's particles
        // are counted.
        int particles = overworld().sentParticles.size();
        assertEquals(InteractionResult.CONSUME, click(player, o.below()));
        // Five seeds on nine farmland spots give exactly five planting particles and five
        // temporary blocks, and the bag ends empty.
        assertEquals(5, overworld().sentParticles.subList(particles, overworld().sentParticles.size()).stream()
                .filter(p -> p.options().getType() == NoNameProvidedParticleTypes.SEED_BAG_PLANT_PARTICLE.get()).count());
        assertEquals("[]", contents(bag));
        List<BlockPos> planted = find(o, s -> s.is(NoNameProvidedBlocks.TRANSIENT_INVISIBLE_BLOCK));
        assertEquals(5, planted.size());
        tick(SeedBagItem.SEED_BAG_PLANT_DELAY);
        // At exactly SEED_BAG_PLANT_DELAY ticks the temporary blocks are still there. One tick
        // later, each has become default-state wheat at the same position.
        assertEquals(planted, find(o, s -> s.is(NoNameProvidedBlocks.TRANSIENT_INVISIBLE_BLOCK)));
        tick(1);
        assertEquals(planted, find(o, s -> s == Blocks.WHEAT.defaultBlockState()));
    }

    @Test
    void waterPlantsGoIntoWaterSpotsThroughTransientWater() {
        BlockPos o = freshArea();
        // Nine water blocks are placed at the player's level, and the click targets the stone
        // below the centre.
        field(o, 1, Blocks.WATER, 0);
        ItemStack bag = bag(false, 0, seeds(Items.WHEAT_SEEDS, 3), seeds(Items.KELP, 4));
        click(player(o.above(), bag), o.below());
        // Only the kelp is planted into water spots, so the three wheat seeds stay in the bag.
        assertEquals("[3 minecraft:wheat_seeds]", contents(bag));
        List<BlockPos> planted = find(o, s -> s.is(NoNameProvidedBlocks.TRANSIENT_WATER_BLOCK));
        // The four kelp take four of the nine water spots, each as a temporary water block.
        assertEquals(4, planted.size());
        tick(SeedBagItem.SEED_BAG_PLANT_DELAY + 1);
        assertEquals(planted, find(o, s -> s.is(Blocks.KELP)));
        // After the delay the four spots hold kelp and the other five are still plain water.
        assertEquals(5, find(o, s -> s.is(Blocks.WATER)).size());
    }

    @Test
    void plantModesShapeTheWalkWithinTheConfiguredBounds() {
        // Expected planted counts for each mode on a 13 by 13 field with eight stacks of 64 seeds:
        // 81 for free form (a 9 by 9 area), 49 for square (7 by 7) and 13 for line.
        int[] expected = {81, 49, 13};
        for (int mode = 0; mode < 3; mode++) {
            BlockPos o = freshArea();
            field(o, 6, Blocks.FARMLAND, -1);
            ItemStack[] stacks = new ItemStack[8];
            for (int i = 0; i < 8; i++) stacks[i] = seeds(Items.WHEAT_SEEDS, 64);
            ServerPlayer player = player(o, bag(false, mode, stacks));
            // A yaw of 90 fixes the facing, which the line mode follows.
            player.setRot(90, 0);
            click(player, o.below());
            List<BlockPos> planted = find(o, s -> s.is(NoNameProvidedBlocks.TRANSIENT_INVISIBLE_BLOCK));
            assertEquals(expected[mode], planted.size());
            int m = mode;
            // Square spots lie within 3 of the origin in x and have |z| < 4. Line spots all have z
            // = 0, the origin's own z, since every fresh area sits at z 0.
            assertTrue(planted.stream().allMatch(p -> m == 0 || m == 1 && Math.abs(p.getX() - o.getX()) < 4 && Math.abs(p.getZ()) < 4 || m == 2 && p.getZ() == 0));
        }
    }

    private static SeedBagScreen openScreen(ServerPlayer player, InteractionHand hand) {
        player.getItemInHand(hand).getItem().use(player.level(), player, hand);
        // Using the bag opens SeedBagScreen on the client, and the instanceof check fails the test
        // if any other screen opened.
        return assertInstanceOf(SeedBagScreen.class, Minecraft.getInstance().screen);
    }

    private static void press(SeedBagScreen screen, int button, int times) {
        // Renderable 0 is the pickup toggle and renderable 1 is the mode button, as the tooltip
        // checks below confirm.
        for (int i = 0; i < times; i++) ((SeedBagButton) screen.renderables.get(button)).onPress();
    }

    @Test
    void settingsScreenSendsChangedSettingsToTheHeldBag() {
        // This player's receivedMessages collects the chat feedback and is cleared before the
        // screen opens.
        ServerPlayer player = StandInLauncher.player();
        ItemStack bag = bag(true, 0), offBag = bag(true, 2);
        player.setItemInHand(InteractionHand.MAIN_HAND, bag);
        player.setItemInHand(InteractionHand.OFF_HAND, offBag);
        player.receivedMessages.clear();
        SeedBagScreen screen = openScreen(player, InteractionHand.MAIN_HAND);
        assertEquals("Seed Bag", screen.getTitle().getString());
        assertEquals("Auto-pickup: picked-up seeds go into this bag", screen.renderables.get(0).getTooltip().message().getString());
        assertEquals("Planting mode: 0 free form, 1 square, 2 line", screen.renderables.get(1).getTooltip().message().getString());
        // One press turns pickup off, shown as a blank label, and two presses take the mode from 0
        // to 2.
        press(screen, 0, 1);
        press(screen, 1, 2);
        assertEquals(" ", screen.renderables.get(0).getMessage().getString());
        assertEquals("2", screen.renderables.get(1).getMessage().getString());
        // Closing the screen applies the changes to the main-hand bag only. The off-hand bag keeps
        // (true, 2), and exactly one confirmation message arrives.
        screen.onClose();
        assertNull(Minecraft.getInstance().screen);
        assertEquals(new SeedBagMode(false, 2), bag.get(SEED_BAG_MODE));
        assertEquals(new SeedBagMode(true, 2), offBag.get(SEED_BAG_MODE));
        assertEquals(List.of("Seed bag settings updated."), player.receivedMessages.stream().map(c -> c.getString()).toList());
    }

    @Test
    void settingsGoOnlyWhenChangedAndOnlyToABagInHand() {
        ServerPlayer player = StandInLauncher.player();
        ItemStack bag = bag(true, 0), offBag = bag(true, 0);
        player.setItemInHand(InteractionHand.MAIN_HAND, bag);
        player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
        player.receivedMessages.clear();
        SeedBagScreen screen = openScreen(player, InteractionHand.MAIN_HAND);
        // Two pickup presses and three mode presses bring the settings back to where they started,
        // since the mode cycles 0, 1, 2, 0. Closing then sends nothing.
        press(screen, 0, 2);
        press(screen, 1, 3);
        assertEquals("0", screen.renderables.get(1).getMessage().getString());
        screen.onClose();
        screen = openScreen(player, InteractionHand.MAIN_HAND);
        press(screen, 1, 1);
        // With the bag swapped out of the hand before closing, no bag receives the pending change,
        // so the bag keeps (true, 0) and no message is sent.
        player.setItemInHand(InteractionHand.MAIN_HAND, seeds(Items.WHEAT_SEEDS, 1));
        screen.onClose();
        assertEquals(new SeedBagMode(true, 0), bag.get(SEED_BAG_MODE));
        assertEquals(List.of(), player.receivedMessages);
        offBag.set(SEED_BAG_MODE, new SeedBagMode(false, 1));
        player.setItemInHand(InteractionHand.OFF_HAND, offBag);
        // A screen opened from the off hand shows that bag's own settings: pickup off and mode 1.
        screen = openScreen(player, InteractionHand.OFF_HAND);
        assertEquals(" ", screen.renderables.get(0).getMessage().getString());
        assertEquals("1", screen.renderables.get(1).getMessage().getString());
        press(screen, 0, 1);
        // With verbose feedback off, the change still applies but no message is sent. The finally
        // block restores the shared static flag even if closing throws.
        CommonConfig.showVerboseFeedback = false;
        try {
            screen.onClose();
        } finally {
            CommonConfig.showVerboseFeedback = true;
        }
        assertEquals(new SeedBagMode(true, 1), offBag.get(SEED_BAG_MODE));
        assertEquals(List.of(), player.receivedMessages);
    }

    /**
     * Spawns an item entity at the player and has the player touch it, which runs the pickup path.
     * The entity is returned so callers can check whether it was removed.
     */
    private static ItemEntity touch(Player player, ItemStack stack) {
        ItemEntity entity = new ItemEntity(overworld(), player.getX(), player.getY(), player.getZ(), stack);
        overworld().addFreshEntity(entity);
        entity.playerTouch(player);
        return entity;
    }

    @Test
    void autoPickupPutsSeedsIntoTheBag() {
        ItemStack bag = bag(true, 0, seeds(Items.WHEAT_SEEDS, 60));
        ServerPlayer player = player(freshArea(), ItemStack.EMPTY);
        player.getInventory().setItem(20, bag);
        // Ten wheat seeds top the 60-stack up to 64 and start a new slot with the remaining 6. The
        // beetroot then takes the next slot.
        assertTrue(touch(player, seeds(Items.WHEAT_SEEDS, 10)).isRemoved());
        assertTrue(touch(player, seeds(Items.BEETROOT_SEEDS, 3)).isRemoved());
        assertEquals("[64 minecraft:wheat_seeds, 6 minecraft:wheat_seeds, 3 minecraft:beetroot_seeds]", contents(bag));
        // Stone is not a seed, so it skips the bag and goes to inventory slot 0.
        ItemEntity stone = touch(player, new ItemStack(Items.STONE, 2));
        assertEquals("[64 minecraft:wheat_seeds, 6 minecraft:wheat_seeds, 3 minecraft:beetroot_seeds]", contents(bag));
        assertTrue(stone.isRemoved());
        assertEquals(2, player.getInventory().getItem(0).getCount());
    }

    @Test
    void autoPickupUsesTheLastBagWithPickupOnAndOnlyTakesWhatFits() {
        ServerPlayer player = player(freshArea(), ItemStack.EMPTY);
        ItemStack first = bag(true, 0), last = bag(true, 0), off = bag(false, 0);
        ItemStack[] full = new ItemStack[8];
        // Seven full beetroot stacks plus one wheat stack of 60 leave room for only 4 more wheat
        // seeds.
        for (int i = 0; i < 8; i++) full[i] = seeds(i < 7 ? Items.BEETROOT_SEEDS : Items.WHEAT_SEEDS, i < 7 ? 64 : 60);
        player.getInventory().setItem(3, first);
        player.getInventory().setItem(30, last);
        player.getInventory().setItem(35, off);
        // The melon seeds go into the bag in inventory slot 30 rather than the one in slot 3. The
        // bag in slot 35 gets none because its pickup is off.
        touch(player, seeds(Items.MELON_SEEDS, 5));
        assertEquals("[5 minecraft:melon_seeds]", contents(last));
        assertEquals("[]", contents(first));
        assertEquals("[]", contents(off));
        last.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(List.of(full)));
        // Of the 10 wheat seeds, 4 top the last stack up to 64 and the other 6 go to inventory
        // slot 0. The first bag is not used for the overflow.
        touch(player, seeds(Items.WHEAT_SEEDS, 10));
        assertTrue(contents(last).endsWith("64 minecraft:wheat_seeds]"));
        assertEquals(6, player.getInventory().getItem(0).getCount());
        assertEquals("[]", contents(first));
    }
}
