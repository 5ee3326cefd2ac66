// Plain stand-in for Minecraft's PackOutput.
package net.minecraft.data;

import java.nio.file.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) { this.outputFolder = outputFolder; }

    public Path getOutputFolder(Target target) { return outputFolder.resolve(target.directory); }

    public PathProvider createPathProvider(Target target, String kind) { return new PathProvider(getOutputFolder(target), kind); }

    public PathProvider createRegistryElementsPathProvider(ResourceKey<? extends Registry<?>> key) {
        return createPathProvider(Target.DATA_PACK, Registries.elementsDirPath(key));
    }

    public PathProvider createRegistryTagsPathProvider(ResourceKey<? extends Registry<?>> key) {
        return createPathProvider(Target.DATA_PACK, Registries.tagsDirPath(key));
    }

    /**
     * The game's enum also has a reports target, while this one has only data and assets.
     */
    public enum Target {
        DATA_PACK("data"), RESOURCE_PACK("assets");

        final String directory;

        Target(String directory) { this.directory = directory; }
    }

    public record PathProvider(Path root, String kind) {
        public Path json(ResourceLocation id) { return root.resolve(id.getNamespace()).resolve(kind).resolve(id.getPath() + ".json"); }
    }
}
