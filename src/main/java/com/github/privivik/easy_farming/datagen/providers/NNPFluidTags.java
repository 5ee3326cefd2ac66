package com.github.privivik.easy_farming.datagen.providers;

import com.github.privivik.easy_farming.common.blocks.fluids.registries.NoNameProvidedFluids;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.FluidTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Generates fluid tag files: the brine tag holds both the source and the flowing brine.
 */
public class NNPFluidTags extends FluidTagsProvider {
    public NNPFluidTags(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, modId, existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider lookupProvider) {
        // The mod's tag class shares this class's simple name, so its constant is reached by its
        // fully qualified name.
        tag(com.github.privivik.easy_farming.common.tags.NNPFluidTags.SUPER_SATURATED_BRINE)
                .add(
                        NoNameProvidedFluids.SUPER_SATURATED_BRINE.get(),
                        NoNameProvidedFluids.FLOWING_SUPER_SATURATED_BRINE.get()
                );
    }
}
