// Plain stand-in for Minecraft's VanillaBlockLoot: no vanilla tables here.
package net.minecraft.data.loot.packs;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.data.loot.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.level.block.*;

public class VanillaBlockLoot extends BlockLootSubProvider {
    /**
     * Minecraft passes its explosion-resistant items and all feature flags here, not these.
     */
    public VanillaBlockLoot(HolderLookup.Provider registries) { super(Set.of(), FeatureFlags.DEFAULT_FLAGS, registries); }

    protected void generate() {
    }

    protected Iterable<Block> getKnownBlocks() { return List.of(); }
}
