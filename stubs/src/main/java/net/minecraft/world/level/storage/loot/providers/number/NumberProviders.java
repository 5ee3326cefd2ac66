// Plain stand-in for Minecraft's NumberProviders.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.crafting.*;

public class NumberProviders {
    public static JsonElement toJson(NumberProvider provider) {
        if (provider instanceof ConstantValue constant) return new JsonPrimitive(constant.value());
        return StandInJson.typed(BuiltInRegistries.LOOT_NUMBER_PROVIDER_TYPE.getKey(provider.getType()), provider.getType().codec(), provider);
    }
}
