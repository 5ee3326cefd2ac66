// Plain stand-in for NeoForge's BonemealEvent: bonemeal used on a block; a cancelled event decides the outcome.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import org.jetbrains.annotations.Nullable;

public class BonemealEvent extends Event implements ICancellableEvent {
    private boolean success;

    public BonemealEvent(@Nullable Player player, Level level, BlockPos pos, BlockState state, ItemStack stack) {
    }

    public boolean isSuccessful() {
        return success;
    }
}
