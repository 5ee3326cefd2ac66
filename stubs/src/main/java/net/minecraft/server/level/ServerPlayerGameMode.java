// Plain stand-in for Minecraft's ServerPlayerGameMode: a player breaking a block.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerPlayerGameMode {
    private final ServerPlayer player;

    public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

    // The held item may refuse (canAttackBlock); else, as NeoForge orders it, the item's mineBlock runs, then the
    // block is removed and drops (none if mineBlock already changed it to air).
    public boolean destroyBlock(BlockPos pos) {
        ServerLevel level = player.serverLevel();
        BlockState state = level.getBlockState(pos);
        ItemStack tool = player.getMainHandItem(), toolUsed = tool.copy();
        if (state.isAir() || !tool.getItem().canAttackBlock(state, level, pos, player)) return false;
        BlockEntity blockEntity = level.getBlockEntity(pos);
        tool.mineBlock(level, state, pos, player);
        boolean removed = level.removeBlock(pos, false);
        if (removed) Block.dropResources(state, level, pos, blockEntity, player, toolUsed);
        return removed;
    }
}
