// Plain stand-in for NeoForge's AddTableLootModifier.
package net.neoforged.neoforge.common.loot;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.predicates.*;
import net.neoforged.neoforge.registries.*;

/**
 * No loot is ever added in this stub; NeoForge's modifier rolls the named table and appends its
 * items to the drops.
 */
public class AddTableLootModifier extends LootModifier {
    public static final MapCodec<AddTableLootModifier> CODEC = Registry.register(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS,
            ResourceLocation.fromNamespaceAndPath("neoforge", "add_table"), RecordCodecBuilder.mapCodec(i -> i.group(
                    LootModifier.<AddTableLootModifier>codecStart(), ResourceLocation.CODEC.fieldOf("table").forGetter(m -> m.table.location()))
                    .apply(i, (conditions, table) -> new AddTableLootModifier(conditions, ResourceKey.create(Registries.LOOT_TABLE, table)))));
    private final ResourceKey<LootTable> table;

    public AddTableLootModifier(LootItemCondition[] conditions, ResourceKey<LootTable> table) {
        super(conditions);
        this.table = table;
    }

    public MapCodec<? extends IGlobalLootModifier> codec() { return CODEC; }
}
