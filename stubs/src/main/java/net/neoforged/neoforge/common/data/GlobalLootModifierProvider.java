// Plain stand-in for NeoForge's GlobalLootModifierProvider.
package net.neoforged.neoforge.common.data;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.neoforge.common.conditions.*;
import net.neoforged.neoforge.common.loot.*;
import net.neoforged.neoforge.registries.*;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final String modid;
    private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();

    public GlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String modid) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_modifiers");
        this.registries = registries;
        this.modid = modid;
    }

    protected abstract void start();

    /**
     * The conditions are ignored in this stub, while NeoForge keeps them and writes them into each
     * modifier's JSON.
     */
    protected <T extends IGlobalLootModifier> void add(String modifier, T instance, ICondition... conditions) {
        if (toSerialize.put(modifier, instance) != null) throw new IllegalStateException("Duplicate loot modifier " + modifier);
    }

    public CompletableFuture<?> run(CachedOutput output) {
        return registries.thenAccept(provider -> {
            toSerialize.clear();
            start();
            List<ResourceLocation> entries = new ArrayList<>();
            toSerialize.forEach((name, modifier) -> {
                ResourceLocation id = ResourceLocation.fromNamespaceAndPath(modid, name);
                DataProvider.saveStable(output, StandInJson.typed(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getKey(modifier.codec()),
                        modifier.codec(), modifier), pathProvider.json(id));
                entries.add(id);
            });
            DataProvider.saveStable(output, StandInJson.obj("replace", false, "entries", StandInJson.arr(entries)),
                    pathProvider.json(ResourceLocation.fromNamespaceAndPath("neoforge", "global_loot_modifiers")));
        });
    }

    public String getName() { return "Global Loot Modifiers : " + modid; }
}
