// Plain stand-in for Minecraft's NoiseRouterData: routers naming the vanilla density functions.
package net.minecraft.world.level.levelgen;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public class NoiseRouterData {
    protected static NoiseRouter overworld(HolderGetter<DensityFunction> functions, HolderGetter<NormalNoise.NoiseParameters> noises,
            boolean large, boolean amplified) {
        String dir = large ? "overworld_large/" : amplified ? "overworld_amplified/" : "overworld/";
        // Final density is the bare sloped_cheese function here, whereas Minecraft combines it
        // with caves and slides.
        return new NoiseRouter(fn(functions, dir + "continents"), fn(functions, dir + "erosion"), fn(functions, dir + "depth"),
                fn(functions, "overworld/ridges"), fn(functions, dir + "sloped_cheese"));
    }

    private static DensityFunction fn(HolderGetter<DensityFunction> functions, String name) {
        return new DensityFunctions.HolderHolder(functions.getOrThrow(ResourceKey.create(Registries.DENSITY_FUNCTION, ResourceLocation.withDefaultNamespace(name))));
    }
}
