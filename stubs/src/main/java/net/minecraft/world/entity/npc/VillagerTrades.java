// Plain stand-in for Minecraft's VillagerTrades: a few vanilla-like trades.
package net.minecraft.world.entity.npc;

import it.unimi.dsi.fastutil.ints.*;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.*;

public class VillagerTrades {
    public static final Map<VillagerProfession, Int2ObjectMap<ItemListing[]>> TRADES = Map.of(VillagerProfession.FARMER, levels(
            trade(Items.WHEAT, 20, Items.EMERALD, 1), trade(Items.EMERALD, 1, Items.PUMPKIN_PIE, 4), trade(Items.MELON_SLICE, 4, Items.EMERALD, 1),
            trade(Items.EMERALD, 3, Items.GOLDEN_CARROT, 3), trade(Items.EMERALD, 8, Items.GOLDEN_APPLE, 1)),
            VillagerProfession.LIBRARIAN, levels(trade(Items.EMERALD, 9, Items.BOOK, 1), trade(Items.BOOK, 4, Items.EMERALD, 1)));
    public static final Int2ObjectMap<ItemListing[]> WANDERING_TRADER_TRADES = levels(trade(Items.EMERALD, 1, Items.WHEAT_SEEDS, 1), trade(Items.EMERALD, 1, Items.PACKED_MUD, 4));

    // One listing per level, from level 1.
    private static Int2ObjectMap<ItemListing[]> levels(ItemListing... byLevel) {
        Int2ObjectMap<ItemListing[]> map = new Int2ObjectOpenHashMap<>();
        // Each level gets a single listing here, while vanilla levels hold several listings to
        // pick from.
        for (int i = 0; i < byLevel.length; i++) map.put(i + 1, new ItemListing[]{byLevel[i]});
        return map;
    }

    private static ItemListing trade(Item cost, int costCount, Item result, int resultCount) {
        // Uses, xp and price multiplier are the same for every trade here; in vanilla the xp rises
        // with the trade's level.
        return (trader, random) -> new MerchantOffer(new ItemCost(cost, costCount), new ItemStack(result, resultCount), 12, 2, 0.05F);
    }

    public interface ItemListing {
        @Nullable MerchantOffer getOffer(Entity trader, RandomSource random);
    }
}
