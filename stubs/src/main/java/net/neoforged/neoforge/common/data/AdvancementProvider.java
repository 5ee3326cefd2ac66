// Plain stand-in for NeoForge's AdvancementProvider.
package net.neoforged.neoforge.common.data;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.advancements.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;

public class AdvancementProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final ExistingFileHelper existingFileHelper;
    private final List<AdvancementGenerator> generators;

    public AdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, ExistingFileHelper existingFileHelper,
            List<AdvancementGenerator> generators) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
        this.registries = registries;
        this.existingFileHelper = existingFileHelper;
        this.generators = generators;
    }

    public CompletableFuture<?> run(CachedOutput output) {
        return registries.thenAccept(provider -> {
            Set<ResourceLocation> ids = new HashSet<>();
            Consumer<AdvancementHolder> saver = holder -> {
                if (!ids.add(holder.id())) throw new IllegalStateException("Duplicate advancement " + holder.id());
                // The future from saveStable is dropped, so run can complete before the writes
                // finish, whereas vanilla waits on all of them.
                DataProvider.saveStable(output, holder.value().toJson(), pathProvider.json(holder.id()));
            };
            for (AdvancementGenerator generator : generators) generator.generate(provider, saver, existingFileHelper);
        });
    }

    public String getName() { return "Advancements"; }

    public interface AdvancementGenerator {
        void generate(HolderLookup.Provider registries, Consumer<AdvancementHolder> saver, ExistingFileHelper existingFileHelper);
    }
}
