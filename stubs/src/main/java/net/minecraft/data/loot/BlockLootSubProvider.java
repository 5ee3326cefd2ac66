// Plain stand-in for Minecraft's BlockLootSubProvider.
package net.minecraft.data.loot;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraft.world.level.storage.loot.functions.*;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected final Set<Item> explosionResistant;
    protected final FeatureFlagSet enabledFeatures;
    protected final HolderLookup.Provider registries;
    protected final Map<ResourceKey<LootTable>, LootTable.Builder> map = new HashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
        this.explosionResistant = explosionResistant;
        this.enabledFeatures = enabledFeatures;
        this.registries = registries;
    }

    protected abstract void generate();

    protected Iterable<Block> getKnownBlocks() { return BuiltInRegistries.BLOCK; }

    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        map.clear();
        generate();
        // Every known block must have a table; Minecraft skips blocks whose features are disabled
        // or whose loot table is empty, and keys each table by the block's own loot table id
        // rather than blocks/ plus its registry id.
        for (Block block : getKnownBlocks()) {
            LootTable.Builder table = map.remove(key(block));
            if (table == null) throw new IllegalStateException("Missing loottable '" + key(block).location() + "'");
            output.accept(key(block), table);
        }
        if (!map.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
    }

    private static ResourceKey<LootTable> key(Block block) {
        return ResourceKey.create(Registries.LOOT_TABLE, BuiltInRegistries.BLOCK.getKey(block).withPrefix("blocks/"));
    }

    protected void add(Block block, LootTable.Builder table) { map.put(key(block), table); }

    protected void dropSelf(Block block) {
        LootPool.Builder pool = LootPool.lootPool().add(LootItem.lootTableItem(block));
        if (!explosionResistant.contains(block.asItem())) pool.when(() -> () -> StandInJson.obj("condition", "minecraft:survives_explosion"));
        add(block, LootTable.lootTable().withPool(pool));
    }

    public static LootTable.Builder noDrop() { return LootTable.lootTable(); }

    protected LootTable.Builder createSilkTouchOnlyTable(ItemLike item) {
        JsonObject silkTouch = StandInJson.obj("minecraft:enchantments", StandInJson.arr(List.of(
                StandInJson.obj("enchantments", "minecraft:silk_touch", "levels", StandInJson.obj("min", 1)))));
        return LootTable.lootTable().withPool(LootPool.lootPool().add(LootItem.lootTableItem(item))
                .when(() -> () -> StandInJson.obj("condition", "minecraft:match_tool", "predicate", StandInJson.obj("predicates", silkTouch))));
    }

    protected <T extends FunctionUserBuilder<T>> T applyExplosionDecay(ItemLike item, FunctionUserBuilder<T> builder) {
        if (explosionResistant.contains(item.asItem())) return builder.unwrap();
        return builder.apply(() -> () -> StandInJson.obj("function", "minecraft:explosion_decay"));
    }
}
