// Plain stand-in for FML's ModConfig: one config file of a mod, its type and spec.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import java.util.Locale;
import net.neoforged.fml.ModContainer;
import org.jetbrains.annotations.Nullable;

public class ModConfig {
    private final Type type;
    private final IConfigSpec spec;
    private final ModContainer container;
    private final String fileName;
    private IConfigSpec.@Nullable ILoadedConfig loadedConfig;

    public ModConfig(Type type, IConfigSpec spec, ModContainer container, String fileName) {
        this.type = type;
        this.spec = spec;
        this.container = container;
        this.fileName = fileName;
    }

    public Type getType() {
        return type;
    }

    public IConfigSpec getSpec() {
        return spec;
    }

    public String getModId() {
        return container.getModId();
    }

    public String getFileName() {
        return fileName;
    }

    public IConfigSpec.@Nullable ILoadedConfig getLoadedConfig() {
        return loadedConfig;
    }

    /** Hands the file's values (empty when there is no file) to the spec. */
    public void load(UnmodifiableConfig data) {
        loadedConfig = () -> data;
        spec.acceptConfig(loadedConfig);
    }

    public enum Type {
        COMMON, CLIENT, SERVER;

        public String extension() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
