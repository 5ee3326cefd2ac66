/*
 * Loot number provider that reads the server's guide-book flag each time loot is rolled and adds a
 * fixed offset. The codec builds the record from its offset field. getType points back at the
 * give_guide type, so the number can be written to data and read back.
 */
package com.github.privivik.easy_farming.datagen.providers.number;

import com.github.privivik.easy_farming.configs.ServerConfig;
import com.github.privivik.easy_farming.datagen.providers.number.registries.NoNameProvidedNumberProviders;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.providers.number.LootNumberProviderType;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

import org.jetbrains.annotations.NotNull;

/**
 * A loot number that follows the server's guide book setting: 1 when new players get the guide
 * book, else 0, plus the offset.
 */
public record GiveGuideProvider(int offset) implements NumberProvider {
    public static final MapCodec<GiveGuideProvider> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.INT.fieldOf("offset").forGetter(GiveGuideProvider::offset)
    ).apply(instance, GiveGuideProvider::new));

    @Override
    public float getFloat(@NotNull LootContext context) {
        // With offset -1, the result is 0 while the guide is given and -1 otherwise. The loot
        // context is not read.
        return (ServerConfig.giveGuideToNewPlayers ? 1 : 0) + offset;
    }

    @Override
    public @NotNull LootNumberProviderType getType() {
        return NoNameProvidedNumberProviders.GIVE_GUIDE.get();
    }
}
