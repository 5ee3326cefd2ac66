// Plain stand-in for Minecraft's LootItem.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.core.registries.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class LootItem {
    /**
     * Builds a JSON entry, not Minecraft's LootItem.
     */
    public static LootPoolSingletonContainer.Builder lootTableItem(ItemLike item) {
        return new LootPoolSingletonContainer.Builder(StandInJson.obj("type", "minecraft:item", "name", BuiltInRegistries.ITEM.getKey(item.asItem())));
    }
}
