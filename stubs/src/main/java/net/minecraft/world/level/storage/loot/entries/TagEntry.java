// Plain stand-in for Minecraft's loot.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public class TagEntry {
    public static LootPoolSingletonContainer.Builder expandTag(TagKey<Item> tag) {
        return new LootPoolSingletonContainer.Builder(StandInJson.obj("type", "minecraft:tag", "name", tag.location(), "expand", true));
    }
}
