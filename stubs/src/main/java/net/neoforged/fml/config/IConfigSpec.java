// Plain stand-in for FML's IConfigSpec: a spec that takes the values of a loaded config.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import org.jetbrains.annotations.Nullable;

public interface IConfigSpec {
    void acceptConfig(@Nullable ILoadedConfig config);

    interface ILoadedConfig {
        UnmodifiableConfig config();
    }
}
