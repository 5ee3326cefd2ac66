/*
 * Exercises gold dust, the membrane, cane fertilizer, the pearlescent apple, the bottomless bucket
 * and the plough on a server level. A static block registers listeners that copy apple teleport
 * and crop growth events into EVENTS, which a test clears before checking what fired. Most tests
 * put a stack in a player's hand and call the item's useOn, use or finishUsingItem directly. They
 * then check the level's blocks and entities, the stack's count, damage and components, and the
 * item's tooltip.
 */
package com.github.privivik.easy_farming;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.github.privivik.easy_farming.common.Entities.Plough;
import com.github.privivik.easy_farming.common.blocks.OsmoticallyInsulatedFarmlandBlock;
import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;
import com.github.privivik.easy_farming.common.datacomponents.BottomlessBucketMode;
import com.github.privivik.easy_farming.common.datacomponents.registries.NoNameProvidedDataComponents;
import com.github.privivik.easy_farming.common.events.PearlescentAppleTeleportEvent;
import com.github.privivik.easy_farming.common.items.registries.NoNameProvidedItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.block.CropGrowEvent;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction;
import net.neoforged.neoforge.fluids.capability.IFluidHandlerItem;
import org.junit.jupiter.api.Test;

class ItemsTest extends StandInTest {
    /**
     * Shared by every test in the class, so a test clears it before reading in case another test
     * fired matching events.
     */
    private static final List<Object> EVENTS = new ArrayList<>();

    static {
        // Registered once when the class loads, so each event of these three types posted during
        // the run is appended.
        NeoForge.EVENT_BUS.addListener(PearlescentAppleTeleportEvent.class, EVENTS::add);
        NeoForge.EVENT_BUS.addListener(CropGrowEvent.Pre.class, EVENTS::add);
        NeoForge.EVENT_BUS.addListener(CropGrowEvent.Post.class, EVENTS::add);
    }

    /**
     * Hits the top centre of pos on its top face, without changing sneaking.
     */
    private static InteractionResult useOn(ServerPlayer player, BlockPos pos) {
        ItemStack held = player.getMainHandItem();
        return held.getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5), Direction.UP, pos, false)));
    }

    @Test
    void goldDustGildsAppleAndCarrotsSixInTen() {
        BlockPos pos = freshArea();
        ServerPlayer player = player(pos, new ItemStack(NoNameProvidedItems.GOLD_DUST.get(), 101));
        CropBlock apple = NoNameProvidedBlocks.SPROUTING_APPLE_BLOCK.get();
        // Fixing the level's random seed makes the outcomes repeat from run to run, so the bounds
        // below hold steadily.
        overworld().random.setSeed(5);
        int gilded = 0;
        for (int i = 0; i < 100; i++) {
            // Even tries use a sprouting apple at age 7; odd tries use plain carrots at their
            // default age.
            boolean onApple = i % 2 == 0;
            BlockState crop = onApple ? apple.defaultBlockState().setValue(CropBlock.AGE, 7) : Blocks.CARROTS.defaultBlockState();
            overworld().setBlock(pos, crop, 3);
            // SUCCESS is expected on every try, whether or not the crop changed.
            assertEquals(InteractionResult.SUCCESS, useOn(player, pos));
            BlockState now = overworld().getBlockState(pos);
            // Block states are shared instances, so any state other than the one just set means
            // the crop was gilded.
            if (now != crop) {
                gilded++;
                assertEquals(onApple ? NoNameProvidedBlocks.SPROUTING_GOLDEN_APPLE_BLOCK.get() : NoNameProvidedBlocks.GOLDEN_CARROTS_BLOCK.get(), now.getBlock());
                assertEquals(onApple ? 6 : 1, now.getValue(CropBlock.AGE));
            }
        }
        // Of 100 tries, between 51 and 69 must succeed.
        assertTrue(gilded > 50 && gilded < 70, "gilded " + gilded);
        overworld().setBlock(pos, Blocks.WHEAT.defaultBlockState(), 3);
        assertEquals(InteractionResult.PASS, useOn(player, pos));
        // 101 dust minus 100 uses leaves 1, so each use on a valid crop costs one dust, gilded or
        // not; the wheat use cost none.
        assertEquals(1, player.getMainHandItem().getCount());
        List<Component> lines = new ArrayList<>();
        player.getMainHandItem().getItem().appendHoverText(player.getMainHandItem(), Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        assertEquals(1, lines.size());
        // One line, resolved through the lang file rather than left as its key.
        assertNotEquals("tooltip.nnp_easy_farming.gold_dust", lines.get(0).getString());
    }

    @Test
    void membraneInsulatesFarmlandKeepingMoisture() {
        BlockPos pos = freshArea();
        ServerPlayer player = player(pos, new ItemStack(NoNameProvidedItems.SEMIPERMEABLE_MEMBRANE.get(), 3));
        for (int moisture : new int[]{7, 2}) {
            overworld().setBlock(pos, Blocks.FARMLAND.defaultBlockState().setValue(FarmBlock.MOISTURE, moisture), 3);
            assertEquals(InteractionResult.SUCCESS, useOn(player, pos));
            BlockState now = overworld().getBlockState(pos);
            assertSame(NoNameProvidedBlocks.OSMOTICALLY_INSULATED_FARMLAND_BLOCK.get(), now.getBlock());
            assertEquals(moisture, now.getValue(OsmoticallyInsulatedFarmlandBlock.MOISTURE));
        }
        // Insulated farmland can't be treated again, and stone is left unchanged; 3 minus the two
        // uses leaves 1 membrane.
        assertEquals(InteractionResult.PASS, useOn(player, pos));
        assertEquals(InteractionResult.PASS, useOn(player, pos.below()));
        assertSame(Blocks.STONE, overworld().getBlockState(pos.below()).getBlock());
        assertEquals(1, player.getMainHandItem().getCount());
    }

    @Test
    void caneFertilizerGrowsColumnsUpToTheConfiguredLimit() {
        BlockPos pos = freshArea();
        ServerPlayer player = player(pos, new ItemStack(NoNameProvidedItems.CANE_FERTILIZER.get(), 8));
        for (Block plant : new Block[]{Blocks.SUGAR_CANE, Blocks.CACTUS}) {
            BlockPos base = pos.offset(plant == Blocks.CACTUS ? 2 : 0, 0, 0);
            // A grown column keeps an age on its top block.
            for (int y = 0; y < 3; y++) overworld().setBlock(base.above(y), plant.defaultBlockState().setValue(SugarCaneBlock.AGE, y < 2 ? 0 : 7), 3);
            EVENTS.clear();
            // On a three-high column it places the placeholder at height 3 and fires a Pre then a
            // Post crop growth event.
            assertTrue(useOn(player, base).consumesAction());
            assertSame(NoNameProvidedBlocks.TRANSIENT_INVISIBLE_BLOCK.get(), overworld().getBlockState(base.above(3)).getBlock());
            assertEquals(List.of(CropGrowEvent.Pre.class, CropGrowEvent.Post.class), EVENTS.stream().map(Object::getClass).toList());
            // Nine level ticks are enough for the placeholder to become the plant.
            for (int t = 0; t < 9; t++) overworld().tick();
            assertSame(plant, overworld().getBlockState(base.above(3)).getBlock());
            // Once a block grows above it, the former top at height 2 has its age reset to 0.
            assertEquals(0, overworld().getBlockState(base.above(2)).getValue(SugarCaneBlock.AGE));
            useOn(player, base);
            for (int t = 0; t < 9; t++) overworld().tick();
            // max_fertilizer_height is 5 in the tests' server config.
            assertSame(plant, overworld().getBlockState(base.above(4)).getBlock());
            // At five blocks, uses on the top or on the base no longer consume, and nothing
            // appears at height 5.
            assertFalse(useOn(player, base.above(4)).consumesAction());
            assertFalse(useOn(player, base).consumesAction());
            assertTrue(overworld().getBlockState(base.above(5)).isAir());
        }
        // Two successful uses per plant, out of 8, leave 4; refused uses cost nothing.
        assertEquals(4, player.getMainHandItem().getCount());
        List<Component> lines = new ArrayList<>();
        player.getMainHandItem().getItem().appendHoverText(player.getMainHandItem(), Item.TooltipContext.of(overworld()), lines, TooltipFlag.NORMAL);
        assertNotEquals("tooltip.nnp_easy_farming.cane_fertilizer", lines.get(0).getString());
    }

    @Test
    void pearlescentAppleTeleportsToFarmingStemAndBack() {
        BlockPos pos = freshArea();
        // A respawn point in the farming dimension sends the player to the overworld's spawn instead.
        BlockPos inFarming = new BlockPos(3, 90, 3);
        // Each round uses a new player with a different respawn setting: an overworld point, none,
        // and one set in the farming dimension.
        for (BlockPos respawn : new BlockPos[]{pos, null, inFarming}) {
            ServerPlayer player = player(pos, ItemStack.EMPTY);
            ItemStack apple = new ItemStack(NoNameProvidedItems.PEARLESCENT_APPLE.get());
            player.setItemInHand(InteractionHand.OFF_HAND, apple);
            player.setRespawnPosition(Level.OVERWORLD, respawn, 0, true, false);
            EVENTS.clear();
            player.startUsingItem(InteractionHand.OFF_HAND);
            // The first use returns the same stack, taking one point of damage but leaving the
            // count at 1.
            assertSame(apple, apple.getItem().finishUsingItem(apple, overworld(), player));
            ServerLevel farming = (ServerLevel) player.level();
            assertEquals(ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "farming_stem"), farming.dimension().location());
            if (respawn == inFarming) player.setRespawnPosition(farming.dimension(), respawn, 0, true, false);
            assertEquals(1, apple.getDamageValue());
            assertEquals(1, apple.getCount());
            BlockPos at = player.blockPosition();
            // The structure is checked relative to the player's arrival position.
            assertSame(Blocks.CHISELED_STONE_BRICKS, farming.getBlockState(at.below().north().west()).getBlock());
            assertSame(Blocks.STONE_BRICKS, farming.getBlockState(at.south().east()).getBlock());
            assertSame(Blocks.WARPED_FENCE_GATE, farming.getBlockState(at.north()).getBlock());
            // The first recorded event names the player, the overworld they left from, and the
            // hand used.
            PearlescentAppleTeleportEvent event = (PearlescentAppleTeleportEvent) EVENTS.get(0);
            assertSame(player, event.getEntity());
            assertSame(overworld(), event.getLevel());
            assertEquals(InteractionHand.OFF_HAND, event.getHand());

            apple.getItem().finishUsingItem(apple, farming, player);
            assertSame(overworld(), player.level());
            // The return lands one block above the overworld respawn point, or above the shared
            // spawn when there is none or it lies in the farming dimension.
            assertEquals((respawn == null || respawn == inFarming ? overworld().getSharedSpawnPos() : respawn).above(), player.blockPosition());
            assertTrue(apple.isEmpty());
            // One event per trip, so two in all.
            assertEquals(2, EVENTS.size());
        }
    }

    @Test
    void pearlescentAppleRefusedWhileInvulnerable() {
        ServerPlayer player = player(freshArea(), new ItemStack(NoNameProvidedItems.PEARLESCENT_APPLE.get()));
        ItemStack apple = player.getMainHandItem();
        player.startUsingItem(InteractionHand.MAIN_HAND);
        player.invulnerableTime = 10;
        // Eating is stopped while invulnerableTime is above zero, here 10, even with 20 use ticks
        // still left.
        apple.getItem().onUseTick(overworld(), player, apple, 20);
        assertTrue(player.getUseItem().isEmpty());
        assertTrue(player.getCooldowns().isOnCooldown(apple.getItem()));
        // The stopped use also puts the apple on cooldown and leaves the player where they were.
        assertSame(overworld(), player.level());
    }

    @Test
    void bottomlessBucketPlacesAndTakesUpWithoutEmptying() {
        BlockPos pos = freshArea();
        ServerPlayer player = player(pos, new ItemStack(NoNameProvidedItems.BOTTOMLESS_BUCKET.get()));
        ItemStack bucket = player.getMainHandItem();
        Item item = bucket.getItem();
        assertEquals(new BottomlessBucketMode(false), bucket.get(NoNameProvidedDataComponents.BOTTOMLESS_BUCKET_MODE));
        // A pitch of 90 looks straight down, so the use aims at the block at the player's feet.
        player.setRot(0, 90);
        // Placing water keeps the same stack in hand instead of emptying it.
        assertTrue(item.use(overworld(), player, InteractionHand.MAIN_HAND).getResult().consumesAction());
        assertSame(Fluids.WATER, overworld().getFluidState(pos).getType());
        assertSame(bucket, player.getMainHandItem());
        // bottomless_bucket_cooldown is 3 in the tests' server config.
        for (int t = 0; t < 3; t++, player.tick()) assertTrue(player.getCooldowns().isOnCooldown(item));
        assertFalse(player.getCooldowns().isOnCooldown(item));

        // Sneak-use switches to pick-up mode and sends one message instead of placing.
        player.setShiftKeyDown(true);
        item.use(overworld(), player, InteractionHand.MAIN_HAND);
        assertTrue(bucket.get(NoNameProvidedDataComponents.BOTTOMLESS_BUCKET_MODE).mode());
        assertEquals(1, player.receivedMessages.size());
        player.setShiftKeyDown(false);
        assertTrue(item.use(overworld(), player, InteractionHand.MAIN_HAND).getResult().consumesAction());
        // In pick-up mode the water is taken and the stack is kept; a second use with nothing to
        // take consumes nothing.
        assertTrue(overworld().getBlockState(pos).isAir());
        assertSame(bucket, player.getMainHandItem());
        assertFalse(item.use(overworld(), player, InteractionHand.MAIN_HAND).getResult().consumesAction());
    }

    @Test
    void bottomlessBucketFluidHandlerByMode() {
        ItemStack bucket = new ItemStack(NoNameProvidedItems.BOTTOMLESS_BUCKET.get());
        IFluidHandlerItem handler = bucket.getCapability(Capabilities.FluidHandler.ITEM);
        // A request for 6000 drains at most 4000 water.
        FluidStack drained = handler.drain(6000, FluidAction.EXECUTE);
        assertSame(Fluids.WATER, drained.getFluid());
        assertEquals(4000, drained.getAmount());
        // In place mode it refuses any fill, and draining lava gives nothing.
        assertEquals(0, handler.fill(new FluidStack(Fluids.WATER, 1000), FluidAction.EXECUTE));
        assertTrue(handler.drain(new FluidStack(Fluids.LAVA, 1000), FluidAction.EXECUTE).isEmpty());
        // The handler fetched before this change follows the new mode.
        bucket.set(NoNameProvidedDataComponents.BOTTOMLESS_BUCKET_MODE, new BottomlessBucketMode(true));
        // In pick-up mode it accepts at most 4000 of any fluid, lava here, holds none of it, and
        // has nothing to drain.
        assertEquals(4000, handler.fill(new FluidStack(Fluids.LAVA, 5000), FluidAction.EXECUTE));
        assertTrue(handler.getFluidInTank(0).isEmpty());
        assertTrue(handler.drain(1000, FluidAction.EXECUTE).isEmpty());
    }

    @Test
    void ploughIsPlacedOnTheBlockAndRidden() {
        BlockPos pos = freshArea();
        ServerPlayer player = player(pos, new ItemStack(NoNameProvidedItems.PLOUGH.get()));
        // Aiming at the block below pos places the plough on top of it at the centre and uses up
        // the single stack.
        assertTrue(useOn(player, pos.below()).consumesAction());
        assertTrue(player.getMainHandItem().isEmpty());
        List<Plough> ploughs = overworld().getEntitiesOfClass(Plough.class, new AABB(pos).inflate(1));
        assertEquals(1, ploughs.size());
        assertEquals(0, ploughs.get(0).distanceToSqr(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5));
        assertTrue(ploughs.get(0).isPickable());
        // Interacting with the plough mounts the player on it.
        ploughs.get(0).interact(player, InteractionHand.MAIN_HAND);
        assertSame(ploughs.get(0), player.getVehicle());
    }
}
