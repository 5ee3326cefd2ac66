// Plain stand-in for Minecraft's SetItemCountFunction.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.storage.loot.providers.number.*;

public class SetItemCountFunction {
    public static LootItemFunction.Builder setCount(NumberProvider count) {
        return () -> () -> StandInJson.obj("function", "minecraft:set_count", "count", NumberProviders.toJson(count), "add", false);
    }
}
