// Plain stand-in for NeoForge's IGlobalLootModifier.
package net.neoforged.neoforge.common.loot;

import com.mojang.serialization.*;

public interface IGlobalLootModifier {
    MapCodec<? extends IGlobalLootModifier> codec();
}
