// Plain stand-in for Minecraft's DataProvider.
package net.minecraft.data;

import com.google.common.hash.*;
import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.concurrent.*;

public interface DataProvider {
    CompletableFuture<?> run(CachedOutput output);

    String getName();

    /**
     * Writes at once and keeps key order; Minecraft writes on a background executor and sorts
     * object keys.
     */
    static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
        byte[] data = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json).getBytes(StandardCharsets.UTF_8);
        try {
            output.writeIfNeeded(path, data, Hashing.sha256().hashBytes(data));
        } catch (IOException e) {
            throw new UncheckedIOException("Failed to save " + path, e);
        }
        return CompletableFuture.completedFuture(null);
    }
}
