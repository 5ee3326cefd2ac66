// Plain stand-in for Minecraft's Fluids: empty, water and lava, under minecraft ids.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.fluids.*;

public class Fluids {
    private static final FluidType DRY = new FluidType(FluidType.Properties.create()), WET = new FluidType(FluidType.Properties.create().canHydrate(true));
    public static final Fluid EMPTY = register("empty", new Fluid() {
        @Override public boolean isSource(FluidState state) { return false; }
        @Override public FluidType getFluidType() { return DRY; }
        @Override public Item getBucket() { return Items.AIR; }
        @Override protected BlockState createLegacyBlock(FluidState state) { return Blocks.AIR.defaultBlockState(); }
    });
    private static final BaseFlowingFluid.Properties WATER_PROPS = new BaseFlowingFluid.Properties(() -> WET,
            () -> Fluids.WATER, () -> Fluids.FLOWING_WATER).block(() -> (LiquidBlock) Blocks.WATER).bucket(() -> Items.WATER_BUCKET);
    /**
     * Lava sets no bucket and shares the plain dry type, while Minecraft's lava yields a lava
     * bucket and NeoForge gives its type light, density and temperature.
     */
    private static final BaseFlowingFluid.Properties LAVA_PROPS = new BaseFlowingFluid.Properties(() -> DRY,
            () -> Fluids.LAVA, () -> Fluids.FLOWING_LAVA).block(() -> (LiquidBlock) Blocks.LAVA);
    public static final FlowingFluid FLOWING_WATER = register("flowing_water", new BaseFlowingFluid.Flowing(WATER_PROPS));
    public static final FlowingFluid WATER = register("water", new BaseFlowingFluid.Source(WATER_PROPS));
    public static final FlowingFluid FLOWING_LAVA = register("flowing_lava", new BaseFlowingFluid.Flowing(LAVA_PROPS));
    public static final FlowingFluid LAVA = register("lava", new BaseFlowingFluid.Source(LAVA_PROPS));

    private static <T extends Fluid> T register(String name, T fluid) { return Registry.register(BuiltInRegistries.FLUID, name, fluid); }
}
