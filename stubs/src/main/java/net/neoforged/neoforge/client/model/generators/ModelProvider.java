// Plain stand-in for NeoForge's ModelProvider.
package net.neoforged.neoforge.client.model.generators;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.data.*;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    protected final PackOutput.PathProvider pathProvider;
    protected final String modid, folder;
    protected final BiFunction<ResourceLocation, ExistingFileHelper, T> factory;
    protected final ExistingFileHelper existingFileHelper;
    protected final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder, BiFunction<ResourceLocation, ExistingFileHelper, T> factory,
            ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    /** "name" becomes <folder>/name when it has no folder; a namespace in it is kept. */
    public T getBuilder(String path) {
        ResourceLocation id = path.contains(":") ? ResourceLocation.parse(path) : modLoc(path);
        ResourceLocation location = id.getPath().contains("/") ? id : id.withPrefix(folder + "/");
        // Unlike NeoForge, this does not record the model as generated with ExistingFileHelper.
        return generatedModels.computeIfAbsent(location, l -> factory.apply(l, existingFileHelper));
    }

    public ResourceLocation modLoc(String name) { return ResourceLocation.fromNamespaceAndPath(modid, name); }

    public ResourceLocation mcLoc(String name) { return ResourceLocation.withDefaultNamespace(name); }

    /**
     * NeoForge checks that the parent exists and throws if not, but this anonymous ModelFile is
     * never checked.
     */
    public T withExistingParent(String name, ResourceLocation parent) { return getBuilder(name).parent(new ModelFile(parent) {}); }

    private T blockModel(String name, String parent, String key, ResourceLocation texture) {
        return withExistingParent(name, mcLoc("block/" + parent)).texture(key, texture);
    }

    public T cubeAll(String name, ResourceLocation texture) { return blockModel(name, "cube_all", "all", texture); }

    public T cross(String name, ResourceLocation cross) { return blockModel(name, "cross", "cross", cross); }

    public T crop(String name, ResourceLocation crop) { return blockModel(name, "crop", "crop", crop); }

    public T leaves(String name, ResourceLocation texture) { return blockModel(name, "leaves", "all", texture); }

    public CompletableFuture<?> run(CachedOutput output) {
        generatedModels.clear();
        registerModels();
        save(output);
        // Completes at once without waiting on the saveStable futures, which NeoForge combines.
        return CompletableFuture.completedFuture(null);
    }

    void save(CachedOutput output) { generatedModels.forEach((id, model) -> DataProvider.saveStable(output, model.toJson(), pathProvider.json(id))); }
}
