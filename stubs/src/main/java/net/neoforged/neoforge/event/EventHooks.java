// Plain stand-in for NeoForge's EventHooks: only the hooks this mod and the stand-in call.
package net.neoforged.neoforge.event;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.BonemealEvent;
import org.jetbrains.annotations.Nullable;

public class EventHooks {
    public static BonemealEvent fireBonemealEvent(@Nullable Player player, Level level, BlockPos pos, BlockState state, ItemStack stack) {
        // The BonemealEvent stub drops all five arguments, unlike NeoForge's event, which keeps
        // them for handlers to read.
        return NeoForge.EVENT_BUS.post(new BonemealEvent(player, level, pos, state, stack));
    }
}
