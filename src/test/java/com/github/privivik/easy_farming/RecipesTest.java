/*
 * Checks the mod's recipe behaviour on a running server: grindstone grinding, salting foods in a
 * crafting grid, brewing salt into water, the salt poisoning effect, and trade offers. Each test
 * gets a new player on a newly prepared area. It then drives the vanilla grindstone and crafting
 * menus by setting their input slots directly and reading the result slot. The grind and craft
 * helpers hold the slot layout that every test depends on. The offer and terms helpers turn trade
 * listings into lists that whole assertions can compare.
 */
package com.github.privivik.easy_farming;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.privivik.easy_farming.common.datacomponents.Salted;
import com.github.privivik.easy_farming.common.datacomponents.registries.NoNameProvidedDataComponents;
import com.github.privivik.easy_farming.common.items.blocks.registries.NoNameProvidedBlockItems;
import com.github.privivik.easy_farming.common.items.registries.NoNameProvidedItems;
import com.github.privivik.easy_farming.common.mob_effects.registries.NoNameProvidedMobEffects;
import com.github.privivik.easy_farming.common.potions.registries.NoNameProvidedPotions;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.GrindstoneMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;

import org.junit.jupiter.api.Test;

class RecipesTest extends StandInTest {
    /**
     * The player has an empty main hand and stands on a new stone-floored area, so no blocks or
     * items from earlier tests are present.
     */
    private static ServerPlayer player() {
        return player(freshArea(), ItemStack.EMPTY);
    }

    private static ItemStack salt() {
        return new ItemStack(NoNameProvidedItems.SALT.get());
    }

    /**
     * Slot 0 is the top input and slot 1 the bottom input. Callers read the computed result from
     * slot 2 of the returned menu.
     */
    private static GrindstoneMenu grind(ServerPlayer p, ItemStack top, ItemStack bottom) {
        GrindstoneMenu menu = new GrindstoneMenu(0, p.getInventory());
        menu.getSlot(1).set(bottom);
        menu.getSlot(0).set(top);
        return menu;
    }

    /**
     * Grid arguments go into crafting slots 1 to 9 in row order, so argument i lands in grid cell
     * i and the fifth argument (index 4) is the centre cell. Slot 0 is the result and is read
     * right after filling.
     */
    private static ItemStack craft(ServerPlayer p, ItemStack... grid) {
        CraftingMenu menu = new CraftingMenu(0, p.getInventory());
        for (int i = 0; i < grid.length; i++) menu.getSlot(i + 1).set(grid[i]);
        return menu.getSlot(0).getItem();
    }

    @Test
    void grindstoneGrindsEachRecipeInputOneAtATime() {
        ServerPlayer p = player();
        // Maps each input item to the exact stack expected from grinding a stack of five. For
        // example, one salt block gives eight salt. Map.of rejects duplicate keys, so each input
        // appears once.
        Map<Item, ItemStack> recipes = Map.of(Items.GOLD_INGOT, new ItemStack(NoNameProvidedItems.GOLD_DUST.get()),
                NoNameProvidedBlockItems.SALT_BLOCKITEM.get(), new ItemStack(NoNameProvidedItems.SALT.get(), 8),
                Items.ANDESITE, salt(), Items.STONE, new ItemStack(Items.COBBLESTONE),
                Items.COBBLESTONE, new ItemStack(Items.GRAVEL), Items.GRAVEL, new ItemStack(Items.SAND));
        recipes.forEach((input, result) -> {
            GrindstoneMenu menu = grind(p, new ItemStack(input, 5), ItemStack.EMPTY);
            // The result slot must already show the full result before anything is taken. On
            // failure, the message names the input and what it actually produced.
            assertTrue(ItemStack.matches(result, menu.getSlot(2).getItem()), input + " gives " + menu.getSlot(2).getItem());
            // Shift-taking the result returns the moved stack, and exactly one input item is used:
            // five go in and four stay in the top slot.
            assertTrue(ItemStack.matches(result, menu.quickMoveStack(p, 2)));
            assertTrue(ItemStack.matches(new ItemStack(input, 4), menu.getSlot(0).getItem()));
        });
    }

    @Test
    void grindstoneLeavesOtherInputsToVanilla() {
        ServerPlayer p = player();
        // Wheat has none of these grinding recipes, so the result slot stays empty.
        assertTrue(grind(p, new ItemStack(Items.WHEAT, 3), ItemStack.EMPTY).getSlot(2).getItem().isEmpty());
        // A gold ingot, which does grind on its own, gives nothing when the bottom slot holds
        // stone. These recipes therefore apply only while the bottom slot is empty.
        assertTrue(grind(p, new ItemStack(Items.GOLD_INGOT), new ItemStack(Items.STONE)).getSlot(2).getItem().isEmpty());
    }

    @Test
    void saltingAFoodRaisesItsSaturationOnceThenRuinsIt() {
        ServerPlayer p = player();
        // The vanilla apple and the mod's pearlescent apple both go through the same salting and
        // ruining steps.
        for (Item food : List.of(Items.APPLE, NoNameProvidedItems.PEARLESCENT_APPLE.get())) {
            ItemStack raw = new ItemStack(food, 3);
            float saturation = raw.get(DataComponents.FOOD).saturation();
            // The food is in cell 0 and the salt in cell 1. The whole stack of three counts as one
            // food, and exactly one salted item results.
            ItemStack salted = craft(p, raw, salt());
            assertEquals(1, salted.getCount());
            // extra_saturation_from_salt is 3.5 in the tests' server config.
            assertEquals(saturation + 3.5f, salted.get(DataComponents.FOOD).saturation(), 1e-5);
            assertEquals(new Salted(true), salted.get(NoNameProvidedDataComponents.SALTED));
            assertEquals("Salted " + raw.getHoverName().getString(), salted.getHoverName().getString());
            // Salting an already salted food, with salt in the centre cell, ruins it. Saturation
            // falls to 0.1 whatever the raw value was, and the name prefix becomes Ruined.
            ItemStack ruined = craft(p, salted, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, salt());
            assertEquals(0.1f, ruined.get(DataComponents.FOOD).saturation(), 1e-5);
            assertEquals("Ruined " + raw.getHoverName().getString(), ruined.getHoverName().getString());
            // A ruined food salted twice more still comes out named Ruined, so ruin is the final
            // state.
            assertEquals("Ruined " + raw.getHoverName().getString(), craft(p, ruined, salt(), salt()).getHoverName().getString());
        }
    }

    @Test
    void saltingNeedsExactlyOneFoodAndOnlySalt() {
        ServerPlayer p = player();
        // Each of these grids yields nothing: two different foods with salt, salt alone, food
        // alone, and food with salt plus wheat.
        assertTrue(craft(p, new ItemStack(Items.APPLE), salt(), new ItemStack(Items.BEEF)).isEmpty());
        assertTrue(craft(p, salt(), salt()).isEmpty());
        assertTrue(craft(p, new ItemStack(Items.APPLE)).isEmpty());
        assertTrue(craft(p, new ItemStack(Items.APPLE), salt(), new ItemStack(Items.WHEAT)).isEmpty());
    }

    @Test
    void waterBrewedWithSaltBecomesBrine() {
        ItemStack water = PotionContents.createItemStack(Items.POTION, Potions.WATER);
        ItemStack awkward = PotionContents.createItemStack(Items.POTION, Potions.AWKWARD);
        // Salt turns a water bottle into the brine bottle. Salt on an awkward potion, or wheat on
        // water, leaves the input potion as it was.
        assertTrue(SERVER.potionBrewing().mix(salt(), water).get(DataComponents.POTION_CONTENTS).is(NoNameProvidedPotions.SUPER_SATURATED_BRINE_BOTTLE));
        assertTrue(SERVER.potionBrewing().mix(salt(), awkward).get(DataComponents.POTION_CONTENTS).is(Potions.AWKWARD));
        assertTrue(SERVER.potionBrewing().mix(new ItemStack(Items.WHEAT), water).get(DataComponents.POTION_CONTENTS).is(Potions.WATER));
    }

    @Test
    void brineBottlePoisonsForFiveSeconds() {
        ServerPlayer p = player();
        // Each effect the brine potion carries is applied as a copy through the MobEffectInstance
        // copy constructor.
        NoNameProvidedPotions.SUPER_SATURATED_BRINE_BOTTLE.value().getEffects().forEach(e -> p.addEffect(new MobEffectInstance(e)));
        // 100 ticks is five seconds at 20 ticks per second.
        assertEquals(100, p.getEffect(NoNameProvidedMobEffects.SALT_POISONING).getDuration());
        for (int i = 0; i < 100; i++) p.tick();
        // After the full 100 ticks the player has gone from 20 to 16 health and gained 0.04
        // exhaustion. The effect has then run out.
        assertEquals(16, p.getHealth());
        assertEquals(0.04f, p.getFoodData().getExhaustionLevel(), 1e-5);
        assertFalse(p.hasEffect(NoNameProvidedMobEffects.SALT_POISONING));
    }

    @Test
    void saltPoisoningQuickensWithAmplifierAndStopsAtOneHealth() {
        ServerPlayer p = player();
        // The player starts at 2 health and gets amplifier 1 for 24 ticks. The run ends at exactly
        // 1 health with 0.02 exhaustion, so the poisoning stops at one health instead of killing.
        p.setHealth(2);
        p.addEffect(new MobEffectInstance(NoNameProvidedMobEffects.SALT_POISONING, 24, 1));
        for (int i = 0; i < 24; i++) p.tick();
        assertEquals(1, p.getHealth());
        assertEquals(0.02f, p.getFoodData().getExhaustionLevel(), 1e-5);
    }

    private static Optional<MerchantOffer> offer(VillagerTrades.ItemListing[] listings, Item result) {
        // Builds each listing's offer with a null trader and a new random source. It keeps the
        // first offer whose result is the wanted item, or returns empty when there is none.
        return Arrays.stream(listings).map(l -> l.getOffer(null, RandomSource.create())).filter(o -> o.getResult().is(result)).findFirst();
    }

    private static List<Object> terms(MerchantOffer o) {
        // Flattens an offer into a list: cost A, optional cost B, result count, max uses, xp and
        // price multiplier. Whole offers can then be compared in one assertEquals.
        return List.of(o.getItemCostA(), o.getItemCostB(), o.getResult().getCount(), o.getMaxUses(), o.getXp(), o.getPriceMultiplier());
    }

    @Test
    void farmerAndWandererOfferTheModsGoods() {
        Item membrane = NoNameProvidedItems.CELLULOSE_DIACETATE_MEMBRANE.get(), apple = NoNameProvidedItems.PEARLESCENT_APPLE.get();
        for (VillagerProfession profession : List.of(VillagerProfession.FARMER, VillagerProfession.LIBRARIAN)) {
            for (int level = 1; level <= 5; level++) {
                Optional<MerchantOffer> offer = offer(VillagerTrades.TRADES.get(profession).get(level), membrane);
                // Across both professions and all five levels, only the farmer's level 2 listings
                // may sell the membrane. On failure, the message names the profession and level.
                assertEquals(profession == VillagerProfession.FARMER && level == 2, offer.isPresent(), profession + " " + level);
                // The expected terms are 12 emeralds, no second cost, one membrane, 4 uses, 6 xp
                // and a 0.05 price multiplier.
                offer.ifPresent(o -> assertEquals(List.of(new ItemCost(Items.EMERALD, 12), Optional.empty(), 1, 4, 6, 0.05f), terms(o)));
            }
        }
        // The wandering trader's pool under key 2 sells one pearlescent apple for 12 emeralds plus
        // 6 apples, and the pool under key 1 must not offer it.
        assertEquals(List.of(new ItemCost(Items.EMERALD, 12), Optional.of(new ItemCost(Items.APPLE, 6)), 1, 4, 6, 0.05f),
                terms(offer(VillagerTrades.WANDERING_TRADER_TRADES.get(2), apple).orElseThrow()));
        assertTrue(offer(VillagerTrades.WANDERING_TRADER_TRADES.get(1), apple).isEmpty());
    }
}
