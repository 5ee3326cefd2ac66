/*
 * Declares item tag keys that code uses to check items or pick loot. Membership of each tag comes
 * from data pack tag files. Most keys sit in the mod namespace, and one sits in the shared "c"
 * namespace.
 */
package com.github.privivik.easy_farming.common.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class NNPItemTags {
    /**
     * Special tag used to find the block for all crops that use seeds.
     */
    public static final TagKey<Item> ALL_SEEDS = TagKey.create(Registries.ITEM,
            ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "all_seeds"));
    /**
     * The "c" namespace is the cross-mod common tag convention. Gold dust items from other mods
     * that fill this tag are matched as well.
     */
    public static final TagKey<Item> DUSTS_GOLD = TagKey.create(Registries.ITEM,
            ResourceLocation.fromNamespaceAndPath("c", "dusts/gold"));
    /**
     * The path "loot/farming_dimension_common" places the tag file in a "loot" subfolder.
     */
    public static final TagKey<Item> FARMING_DIMENSION_COMMON =
            TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming",
                    "loot/farming_dimension_common"));
    /**
     * Resolves to "nnp_easy_farming:loot/farming_dimension_rare".
     */
    public static final TagKey<Item> FARMING_DIMENSION_RARE =
            TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming",
                    "loot/farming_dimension_rare"));
    /**
     * The path is "farming_chance_ore_drops_common" even though the field is named
     * LUCKY_ORE_BLOCK_DROPS_COMMON. Data files must use the path.
     */
    public static final TagKey<Item> LUCKY_ORE_BLOCK_DROPS_COMMON =
            TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming",
                    "loot/farming_chance_ore_drops_common"));
    /**
     * Data files reference this tag as "nnp_easy_farming:loot/farming_chance_ore_drops_rare".
     */
    public static final TagKey<Item> LUCKY_ORE_BLOCK_DROPS_RARE =
            TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming",
                    "loot/farming_chance_ore_drops_rare"));
}
