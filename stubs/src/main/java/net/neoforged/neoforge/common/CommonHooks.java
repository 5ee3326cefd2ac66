// Plain stand-in for NeoForge's CommonHooks: only the crop growth hooks this mod calls.
package net.neoforged.neoforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.event.level.block.CropGrowEvent;

public class CommonHooks {
    public static boolean canCropGrow(Level level, BlockPos pos, BlockState state, boolean def) {
        CropGrowEvent.Pre.Result result = NeoForge.EVENT_BUS.post(new CropGrowEvent.Pre(level, pos, state)).getResult();
        return result == CropGrowEvent.Pre.Result.GROW || (result == CropGrowEvent.Pre.Result.DEFAULT && def);
    }

    public static void fireCropGrowPost(Level level, BlockPos pos, BlockState state) {
        NeoForge.EVENT_BUS.post(new CropGrowEvent.Post(level, pos, state));
    }
}
