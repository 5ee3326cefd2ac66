// Plain stand-in for Minecraft's Language: en_us from every assets/*/lang/en_us.json.
package net.minecraft.locale;

import java.util.*;
import net.minecraft.server.packs.resources.ResourceManager;

public class Language {
    private static Language instance;
    private final Map<String, String> translations = new HashMap<>();

    public String getOrDefault(String key) { return getOrDefault(key, key); }
    public String getOrDefault(String key, String defaultValue) { return translations.getOrDefault(key, defaultValue); }
    public boolean has(String key) { return translations.containsKey(key); }

    /**
     * Filled lazily from all en_us files, whereas the game sets its instance through inject.
     */
    public static synchronized Language getInstance() {
        if (instance == null) {
            instance = new Language();
            ResourceManager.listJsonStacks("assets", "lang").forEach((id, stack) -> {
                if (id.getPath().equals("en_us")) stack.forEach(json -> json.getAsJsonObject().asMap().forEach((k, v) -> instance.translations.put(k, v.getAsString())));
            });
        }
        return instance;
    }
}
