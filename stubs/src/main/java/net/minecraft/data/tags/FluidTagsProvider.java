// Plain stand-in for Minecraft's FluidTagsProvider.
package net.minecraft.data.tags;

import java.util.concurrent.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.world.level.material.*;
import net.neoforged.neoforge.common.data.*;

public abstract class FluidTagsProvider extends IntrinsicHolderTagsProvider<Fluid> {
    public FluidTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
            @Nullable ExistingFileHelper existingFileHelper) {
        super(output, Registries.FLUID, lookupProvider, BuiltInRegistries.FLUID::getKey, modId, existingFileHelper);
    }
}
