// Plain stand-in for Minecraft's DataGenerator.
package net.minecraft.data;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>(), enabled = new ArrayList<>();

    public DataGenerator(Path output) { this.output = new PackOutput(output); }

    public PackOutput getPackOutput() { return output; }

    public List<DataProvider> getProviders() { return providers; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        providers.add(provider);
        if (run) enabled.add(provider);
        return provider;
    }

    public void run() throws IOException {
        // Uses NO_CACHE, so every file is rewritten on each run, unlike Minecraft's hash cache.
        for (DataProvider provider : enabled) provider.run(CachedOutput.NO_CACHE).join();
    }
}
