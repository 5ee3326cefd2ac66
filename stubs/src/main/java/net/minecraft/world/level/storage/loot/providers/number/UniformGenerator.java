// Plain stand-in for Minecraft's UniformGenerator.
package net.minecraft.world.level.storage.loot.providers.number;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.util.*;
import net.minecraft.world.level.storage.loot.*;

public record UniformGenerator(float min, float max) implements NumberProvider {
    public static final LootNumberProviderType TYPE = Registry.register(BuiltInRegistries.LOOT_NUMBER_PROVIDER_TYPE, "uniform", new LootNumberProviderType(
            RecordCodecBuilder.<UniformGenerator>mapCodec(i -> i.group(Codec.FLOAT.fieldOf("min").forGetter(UniformGenerator::min),
                    Codec.FLOAT.fieldOf("max").forGetter(UniformGenerator::max)).apply(i, UniformGenerator::new))));

    public static UniformGenerator between(float min, float max) { return new UniformGenerator(min, max); }

    /**
     * Uses a fresh RandomSource per call, ignoring the context whose random Minecraft's version
     * draws from.
     */
    public float getFloat(LootContext context) { return min + RandomSource.create().nextFloat() * (max - min); }

    public LootNumberProviderType getType() { return TYPE; }
}
