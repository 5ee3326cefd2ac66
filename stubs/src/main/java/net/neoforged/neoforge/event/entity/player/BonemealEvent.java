// Plain stand-in for NeoForge's BonemealEvent: bonemeal used on a block; a cancelled event decides the outcome.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import org.jetbrains.annotations.Nullable;

public class BonemealEvent extends Event implements ICancellableEvent {
    private final boolean validTarget;
    private boolean success;

    public BonemealEvent(@Nullable Player player, Level level, BlockPos pos, BlockState state, ItemStack stack) {
        validTarget = state.getBlock() instanceof BonemealableBlock block && block.isValidBonemealTarget(level, pos, state);
    }

    public boolean isValidBonemealTarget() {
        return validTarget;
    }

    /** Cancels the event; the result says whether the bonemeal counts as used. */
    public void setSuccessful(boolean success) {
        this.success = success;
        setCanceled(true);
    }

    public boolean isSuccessful() {
        return success;
    }
}
