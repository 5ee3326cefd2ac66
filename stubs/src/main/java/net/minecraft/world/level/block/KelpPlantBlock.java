// Plain stand-in for Minecraft's KelpPlantBlock: an underwater plant.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public class KelpPlantBlock extends Block {
    public KelpPlantBlock(Properties properties) { super(properties); }

    @Override protected FluidState getFluidState(BlockState state) { return Fluids.WATER.getSource(false); }
}
