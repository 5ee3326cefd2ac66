/*
 * Defines three custom hoe item abilities by name. It also builds a set of four abilities that
 * groups the vanilla hoe dig and till actions with two of the custom ones.
 */
package com.github.privivik.easy_farming.common.items.tools;

import com.google.common.collect.Sets;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;

public class Abilities {
    public static final Set<ItemAbility> INTERACTIVE_HOE_ACTIONS;
    public static final ItemAbility BREEZE_HOE_BREAK = ItemAbility.get("breeze_hoe_break");
    public static final ItemAbility RADIANT_HOE_SMOKE = ItemAbility.get("radiant_hoe_break");
    public static final ItemAbility FERTILIZER_HOE_BONEMEAL = ItemAbility.get("fertilizer_hoe_bonemeal");

    static {
        INTERACTIVE_HOE_ACTIONS = of(
                ItemAbilities.HOE_DIG, ItemAbilities.HOE_TILL,
                BREEZE_HOE_BREAK, FERTILIZER_HOE_BONEMEAL
        );
    }

    /**
     * The set compares by reference, so a lookup matches only the same ItemAbility instance that
     * ItemAbility.get hands out for a name.
     */
    private static Set<ItemAbility> of(ItemAbility... actions) {
        return Stream.of(actions).collect(Collectors.toCollection(Sets::newIdentityHashSet));
    }
}
