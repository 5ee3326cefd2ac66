// Plain stand-in for NeoForge's BaseFlowingFluid.
package net.neoforged.neoforge.fluids;

import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public abstract class BaseFlowingFluid extends FlowingFluid {
    private final Properties properties;

    protected BaseFlowingFluid(Properties properties) { this.properties = properties; }

    @Override public FluidType getFluidType() { return properties.fluidType.get(); }
    @Override public Fluid getSource() { return properties.still.get(); }
    @Override public Fluid getFlowing() { return properties.flowing.get(); }
    @Override public Item getBucket() { return properties.bucket == null ? Items.AIR : properties.bucket.get(); }

    @Override
    protected BlockState createLegacyBlock(FluidState state) {
        // The fluid's level is dropped here; NeoForge sets LiquidBlock.LEVEL from the state's
        // legacy level.
        return properties.block == null ? Blocks.AIR.defaultBlockState() : properties.block.get().defaultBlockState();
    }

    public static class Source extends BaseFlowingFluid {
        public Source(Properties properties) { super(properties); }

        @Override public boolean isSource(FluidState state) { return true; }
    }

    public static class Flowing extends BaseFlowingFluid {
        public Flowing(Properties properties) { super(properties); }

        @Override public boolean isSource(FluidState state) { return false; }
    }

    public static class Properties {
        private final Supplier<? extends FluidType> fluidType;
        private final Supplier<? extends Fluid> still, flowing;
        private Supplier<? extends Item> bucket;
        private Supplier<? extends LiquidBlock> block;

        public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {
            this.fluidType = fluidType;
            this.still = still;
            this.flowing = flowing;
        }

        public Properties bucket(Supplier<? extends Item> bucket) { this.bucket = bucket; return this; }
        public Properties block(Supplier<? extends LiquidBlock> block) { this.block = block; return this; }
        /**
         * These four setters ignore their values in this stub; NeoForge's Properties stores them
         * for the tick delay, level drop per block, slope distance and explosion resistance.
         */
        public Properties tickRate(int tickRate) { return this; }
        public Properties levelDecreasePerBlock(int decrease) { return this; }
        public Properties slopeFindDistance(int distance) { return this; }
        public Properties explosionResistance(float resistance) { return this; }
    }
}
