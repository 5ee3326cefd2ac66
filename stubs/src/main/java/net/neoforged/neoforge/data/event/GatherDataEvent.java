// Plain stand-in for NeoForge's GatherDataEvent.
package net.neoforged.neoforge.data.event;

import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.data.*;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final ExistingFileHelper existingFileHelper;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final boolean server, client;

    public GatherDataEvent(DataGenerator generator, ExistingFileHelper existingFileHelper,
            CompletableFuture<HolderLookup.Provider> lookupProvider, boolean includeServer, boolean includeClient) {
        this.generator = generator;
        this.existingFileHelper = existingFileHelper;
        this.lookupProvider = lookupProvider;
        this.server = includeServer;
        this.client = includeClient;
    }

    public DataGenerator getGenerator() { return generator; }

    public ExistingFileHelper getExistingFileHelper() { return existingFileHelper; }

    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return lookupProvider; }

    public boolean includeServer() { return server; }

    public boolean includeClient() { return client; }
}
