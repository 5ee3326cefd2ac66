// Plain stand-in for Minecraft's ConstantValue.
package net.minecraft.world.level.storage.loot.providers.number;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.storage.loot.*;

public record ConstantValue(float value) implements NumberProvider {
    public static final LootNumberProviderType TYPE = Registry.register(BuiltInRegistries.LOOT_NUMBER_PROVIDER_TYPE, "constant", new LootNumberProviderType(
            RecordCodecBuilder.<ConstantValue>mapCodec(i -> i.group(Codec.FLOAT.fieldOf("value").forGetter(ConstantValue::value)).apply(i, ConstantValue::new))));

    public static ConstantValue exactly(float value) { return new ConstantValue(value); }

    public float getFloat(LootContext context) { return value; }

    public LootNumberProviderType getType() { return TYPE; }
}
