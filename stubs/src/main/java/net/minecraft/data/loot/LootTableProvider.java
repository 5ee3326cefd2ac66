// Plain stand-in for Minecraft's LootTableProvider.
package net.minecraft.data.loot;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootTableProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final Set<ResourceKey<LootTable>> requiredTables;
    private final List<SubProviderEntry> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables, List<SubProviderEntry> subProviders,
            CompletableFuture<HolderLookup.Provider> registries) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_table");
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
        this.registries = registries;
    }

    public CompletableFuture<?> run(CachedOutput output) {
        // Tables are written as they are generated and never validated; Minecraft collects them
        // first, checks each against its parameter set, and fails before writing if any check
        // fails.
        return registries.thenAccept(provider -> {
            Set<ResourceKey<LootTable>> written = new HashSet<>();
            for (SubProviderEntry entry : subProviders) entry.provider().apply(provider).generate((key, table) -> {
                if (!written.add(key)) throw new IllegalStateException("Duplicate loot table " + key.location());
                DataProvider.saveStable(output, table.toJson(entry.paramSet(), key.location()), pathProvider.json(key.location()));
            });
            requiredTables.stream().filter(key -> !written.contains(key)).findAny().ifPresent(key -> {
                throw new IllegalStateException("Missing built-in table: " + key.location());
            });
        });
    }

    public String getName() { return "Loot Tables"; }

    public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
