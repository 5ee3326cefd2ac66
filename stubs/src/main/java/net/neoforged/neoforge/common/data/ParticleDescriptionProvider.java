// Plain stand-in for NeoForge's ParticleDescriptionProvider.
package net.neoforged.neoforge.common.data;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;

public abstract class ParticleDescriptionProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final Map<ResourceLocation, List<ResourceLocation>> descriptions = new LinkedHashMap<>();

    /**
     * The helper is ignored here, so no texture is checked; NeoForge's provider throws when a
     * named texture does not exist.
     */
    protected ParticleDescriptionProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "particles");
    }

    protected abstract void addDescriptions();

    /** Textures baseName_0 .. baseName_(n-1), descending when reversed. */
    protected void spriteSet(ParticleType<?> type, ResourceLocation baseName, int numOfTextures, boolean reverse) {
        List<ResourceLocation> textures = new ArrayList<>();
        for (int i = 0; i < numOfTextures; i++) textures.add(baseName.withSuffix("_" + (reverse ? numOfTextures - 1 - i : i)));
        ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
        if (descriptions.putIfAbsent(id, textures) != null) throw new IllegalStateException("Duplicate particle description " + id);
    }

    public CompletableFuture<?> run(CachedOutput output) {
        descriptions.clear();
        addDescriptions();
        descriptions.forEach((id, textures) -> DataProvider.saveStable(output, StandInJson.obj("textures", StandInJson.arr(textures)), pathProvider.json(id)));
        return CompletableFuture.completedFuture(null);
    }

    public String getName() { return "Particle Descriptions"; }
}
