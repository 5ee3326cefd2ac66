// Plain stand-in for NeoForge's ItemAbilities: the hoe abilities.
package net.neoforged.neoforge.common;

import java.util.Set;

public class ItemAbilities {
    public static final ItemAbility HOE_DIG = ItemAbility.get("hoe_dig"), HOE_TILL = ItemAbility.get("till");
    public static final Set<ItemAbility> DEFAULT_HOE_ACTIONS = Set.of(HOE_DIG, HOE_TILL);
}
