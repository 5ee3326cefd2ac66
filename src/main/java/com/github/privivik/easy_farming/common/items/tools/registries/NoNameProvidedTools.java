/*
 * Registers the five hoes in the nnp_easy_farming item namespace through a deferred register. Each
 * entry maps an id to a factory that receives the item properties and builds the hoe with a tier
 * from Materials. Nothing is created until init attaches the register to the mod event bus, after
 * which the DeferredItem fields resolve to the registered items.
 */
package com.github.privivik.easy_farming.common.items.tools.registries;

import com.github.privivik.easy_farming.common.items.tools.InteractiveHoeItem;
import com.github.privivik.easy_farming.common.items.tools.ReinforcedHoeItem;
import com.github.privivik.easy_farming.common.items.tools.VoidHoeItem;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NoNameProvidedTools {
    public static final DeferredRegister.Items TOOLS = DeferredRegister.createItems("nnp_easy_farming");

    public static final DeferredItem<Item> STORM_HOE = TOOLS.registerItem("storm_hoe", properties -> new InteractiveHoeItem(Materials.BREEZE_TIER, properties));
    public static final DeferredItem<Item> FERTILIZER_HOE = TOOLS.registerItem("fertilizer_hoe", properties -> new InteractiveHoeItem(Materials.FERTILIZER_TIER, properties));
    /**
     * This constructor takes only the properties, so the tier is not chosen here.
     */
    public static final DeferredItem<Item> REINFORCED_HOE = TOOLS.registerItem("reinforced_hoe", ReinforcedHoeItem::new);
    public static final DeferredItem<Item> VOID_HOE = TOOLS.registerItem("void_hoe", properties -> new VoidHoeItem(Materials.VOID_TIER, properties));
    public static final DeferredItem<Item> RADIANT_HOE = TOOLS.registerItem("radiant_hoe", properties -> new InteractiveHoeItem(Materials.BLAZE_TIER, properties));

    public static void init(IEventBus modBus) {
        TOOLS.register(modBus);
    }
}
