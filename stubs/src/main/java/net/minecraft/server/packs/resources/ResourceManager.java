// Plain stand-in for Minecraft's ResourceManager: JSON files of every class path root.
package net.minecraft.server.packs.resources;

import com.google.gson.*;
import java.io.Reader;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
    /** Every root/ns/folder/path.json as ns:path; where several class path roots have one, the last found. */
    static Map<ResourceLocation, JsonElement> listJson(String root, String folder) {
        Map<ResourceLocation, JsonElement> map = new TreeMap<>();
        listJsonStacks(root, folder).forEach((id, stack) -> map.put(id, stack.get(stack.size() - 1)));
        return map;
    }

    /** Every root/ns/folder/path.json as ns:path, with one JSON per class path root (directory or jar) that has it. */
    static Map<ResourceLocation, List<JsonElement>> listJsonStacks(String root, String folder) {
        Map<ResourceLocation, List<JsonElement>> map = new TreeMap<>();
        try {
            // Static and read from class path roots; Minecraft's ResourceManager is an instance
            // over its loaded packs.
            for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources(root))) {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) try { FileSystems.newFileSystem(uri, Map.of()); } catch (FileSystemAlreadyExistsException ignored) {}
                try (Stream<Path> namespaces = Files.list(Path.of(uri))) {
                    for (Path ns : namespaces.toList()) {
                        Path dir = ns.resolve(folder);
                        if (!Files.isDirectory(dir)) continue;
                        try (Stream<Path> files = Files.walk(dir)) {
                            for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                                String path = dir.relativize(file).toString().replace('\\', '/');
                                ResourceLocation id = ResourceLocation.fromNamespaceAndPath(ns.getFileName().toString().replace("/", ""), path.substring(0, path.length() - 5));
                                try (Reader reader = Files.newBufferedReader(file)) {
                                    map.computeIfAbsent(id, k -> new ArrayList<>()).add(JsonParser.parseReader(reader));
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot list " + root + "/*/" + folder, e);
        }
        return map;
    }
}
