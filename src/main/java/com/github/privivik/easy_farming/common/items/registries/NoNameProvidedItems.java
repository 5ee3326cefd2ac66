/*
 * Registers the mod's items in the "nnp_easy_farming" namespace through a single deferred
 * register. Each item is built lazily inside a supplier when registration runs, not when this
 * class loads. Each public field is a holder that yields its item only after registration has
 * happened, so reading one earlier fails. init must be given the mod event bus before registration
 * fires, or none of these entries are ever created.
 */
package com.github.privivik.easy_farming.common.items.registries;

import com.github.privivik.easy_farming.common.blocks.fluids.registries.NoNameProvidedFluids;
import com.github.privivik.easy_farming.common.datacomponents.SeedBagMode;
import com.github.privivik.easy_farming.common.datacomponents.registries.NoNameProvidedDataComponents;
import com.github.privivik.easy_farming.common.items.BottomlessBucketItem;
import com.github.privivik.easy_farming.common.items.CaneFertilizerItem;
import com.github.privivik.easy_farming.common.items.CoreTemplateItem;
import com.github.privivik.easy_farming.common.items.GoldDust;
import com.github.privivik.easy_farming.common.items.PearlescentAppleItem;
import com.github.privivik.easy_farming.common.items.PloughItem;
import com.github.privivik.easy_farming.common.items.SeedBagItem;
import com.github.privivik.easy_farming.common.items.SemipermeableMembrane;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@SuppressWarnings("unused")
public class NoNameProvidedItems {

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("nnp_easy_farming");

    public static final Supplier<Item> CANE_FERTILIZER = ITEMS.register("cane_fertilizer",
            () -> new CaneFertilizerItem(new Item.Properties()));

    /**
     * fireResistant keeps the dropped item from burning up in fire or lava.
     */
    public static final Supplier<Item> BOTTOMLESS_BUCKET = ITEMS.register("bottomless_bucket",
            () -> new BottomlessBucketItem(Fluids.WATER, new Item.Properties().stacksTo(1).fireResistant()));

    /**
     * New seed bag stacks start with an empty container component and a SeedBagMode of (true, 0)
     * as defaults. Code that reads those components therefore always finds a value, even on a
     * freshly made bag.
     */
    public static final Supplier<Item> SEED_BAG = ITEMS.register("seed_bag", () -> new SeedBagItem(new Item.Properties()
            .stacksTo(1).rarity(Rarity.UNCOMMON)
            .component(DataComponents.CONTAINER, ItemContainerContents.EMPTY)
            .component(NoNameProvidedDataComponents.SEED_BAG_MODE, new SeedBagMode(true, 0))));


    /**
     * durability(2) makes the apple damageable with a maximum damage of 2, and in vanilla
     * properties this also caps its stack size at 1. alwaysEdible lets it be eaten at full hunger.
     */
    public static final Supplier<Item> PEARLESCENT_APPLE = ITEMS.register("pearlescent_apple",
            () -> new PearlescentAppleItem(new Item.Properties()
                    .durability(2).rarity(Rarity.EPIC)
                    .food(new FoodProperties.Builder().alwaysEdible()
                    .nutrition(1).saturationModifier(0.1f).build())));

    public static final Supplier<Item> PLOUGH = ITEMS.register("plough",
            () -> new PloughItem(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC)));

    /**
     * Typed as a DeferredHolder of BucketItem so callers get the bucket subclass without a cast.
     * The fluid holder is read inside the supplier, so it is resolved only when items register,
     * and the fluid must already be registered by then. craftRemainder leaves an empty bucket
     * behind when this item is used in crafting.
     */
    public static final DeferredHolder<Item, BucketItem> SUPER_SATURATED_BRINE_BUCKET = ITEMS
            .register("super_saturated_brine_bucket",
                    () -> new BucketItem(NoNameProvidedFluids.SUPER_SATURATED_BRINE.get(),
                            new Item.Properties().craftRemainder(Items.BUCKET)
                                    .stacksTo(1)));

    public static final DeferredHolder<Item, Item> SALT = ITEMS.register("salt",
            () -> new Item(new Item.Properties()));

    public static final DeferredHolder<Item, SemipermeableMembrane> SEMIPERMEABLE_MEMBRANE = ITEMS.register("semipermeable_membrane",
            () -> new SemipermeableMembrane(new Item.Properties()));

    public static final DeferredHolder<Item, Item> CELLULOSE_DIACETATE_MEMBRANE = ITEMS.register("cellulose_diacetate_membrane",
            () -> new Item(new Item.Properties()));

    public static final DeferredHolder<Item, Item> CORE_UPGRADE_TEMPLATE = ITEMS.register("core_upgrade_template",
            () -> new CoreTemplateItem(new Item.Properties()));

    public static final DeferredHolder<Item, Item> GOLD_DUST = ITEMS.register("gold_dust",
            () -> new GoldDust(new Item.Properties()));

    public static void init(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }


}
