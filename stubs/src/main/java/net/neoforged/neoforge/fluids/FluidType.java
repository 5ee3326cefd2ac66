// Plain stand-in for NeoForge's FluidType: keeps whether the fluid hydrates blocks, its density, viscosity and sounds.
package net.neoforged.neoforge.fluids;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.neoforged.neoforge.common.*;

public class FluidType {
    private final boolean canHydrate;
    private final int density, viscosity;
    private final Map<SoundAction, SoundEvent> sounds;

    public FluidType(Properties properties) {
        canHydrate = properties.canHydrate;
        density = properties.density;
        viscosity = properties.viscosity;
        sounds = Map.copyOf(properties.sounds);
    }

    public int getDensity() { return density; }
    public int getViscosity() { return viscosity; }
    public @Nullable SoundEvent getSound(SoundAction action) { return sounds.get(action); }

    public boolean canHydrate(FluidState state, BlockGetter getter, BlockPos pos, BlockState source, BlockPos sourcePos) {
        return canHydrate;
    }

    public static final class Properties {
        private boolean canHydrate;
        private int density = 1000, viscosity = 1000;
        private final Map<SoundAction, SoundEvent> sounds = new HashMap<>();

        public static Properties create() { return new Properties(); }

        public Properties canHydrate(boolean canHydrate) { this.canHydrate = canHydrate; return this; }
        public Properties density(int density) { this.density = density; return this; }
        public Properties viscosity(int viscosity) { this.viscosity = viscosity; return this; }
        /**
         * These setters ignore their argument and nothing reads the value back, unlike NeoForge,
         * where each one is stored in the FluidType.
         */
        public Properties fallDistanceModifier(float modifier) { return this; }
        public Properties canExtinguish(boolean canExtinguish) { return this; }
        public Properties canDrown(boolean canDrown) { return this; }
        public Properties canSwim(boolean canSwim) { return this; }
        public Properties supportsBoating(boolean supportsBoating) { return this; }
        public Properties sound(SoundAction action, SoundEvent sound) { sounds.put(action, sound); return this; }
        public Properties motionScale(double motionScale) { return this; }
        public Properties canPushEntity(boolean canPushEntity) { return this; }
        public Properties canConvertToSource(boolean canConvertToSource) { return this; }
    }
}
