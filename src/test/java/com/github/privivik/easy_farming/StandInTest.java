package com.github.privivik.easy_farming;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.loading.StandInLauncher;

/**
 * Base of the tests: the mod started once per test run through the stand-in's start (client side,
 * with the integrated server), and a fresh corner of the overworld and a fresh player per test.
 */
public abstract class StandInTest {
    protected static final MinecraftServer SERVER = StandInLauncher.server();
    private static final AtomicInteger NEXT_AREA = new AtomicInteger();

    protected static ServerLevel overworld() {
        return SERVER.overworld();
    }

    /** An untouched spot of the overworld, 1000 blocks from any other test's, on a stone floor at y 63. */
    protected static BlockPos freshArea() {
        BlockPos origin = new BlockPos(1000 * NEXT_AREA.incrementAndGet(), 64, 0);
        for (BlockPos pos : BlockPos.betweenClosed(origin.offset(-8, -1, -8), origin.offset(8, -1, 8))) {
            overworld().setBlock(pos, Blocks.STONE.defaultBlockState(), 3);
        }
        return origin;
    }

    /** A new player standing at pos, holding stack in the main hand. */
    protected static ServerPlayer player(BlockPos pos, ItemStack stack) {
        ServerPlayer player = new ServerPlayer(SERVER, overworld(), "Tester");
        player.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return player;
    }
}
