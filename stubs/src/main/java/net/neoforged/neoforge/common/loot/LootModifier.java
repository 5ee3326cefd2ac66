// Plain stand-in for NeoForge's LootModifier.
package net.neoforged.neoforge.common.loot;

import com.mojang.serialization.codecs.*;
import net.minecraft.world.level.storage.loot.predicates.*;

/**
 * Conditions are stored but never tested here; NeoForge's LootModifier checks them all before
 * applying.
 */
public abstract class LootModifier implements IGlobalLootModifier {
    protected final LootItemCondition[] conditions;

    protected LootModifier(LootItemCondition[] conditions) { this.conditions = conditions; }

    protected static <T extends LootModifier> RecordCodecBuilder<T, LootItemCondition[]> codecStart() {
        return LootItemCondition.LIST_CODEC.fieldOf("conditions").forGetter(m -> m.conditions);
    }
}
