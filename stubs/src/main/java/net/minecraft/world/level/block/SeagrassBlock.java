// Plain stand-in for Minecraft's SeagrassBlock: an underwater plant.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public class SeagrassBlock extends BushBlock {
    public SeagrassBlock(Properties properties) { super(properties); }

    @Override protected FluidState getFluidState(BlockState state) { return Fluids.WATER.getSource(false); }
}
