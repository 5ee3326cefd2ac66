// Plain stand-in for Minecraft's PotionBrewing: mixes of potion + reagent -> potion.
package net.minecraft.world.item.alchemy;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.*;

public class PotionBrewing {
    private final List<Mix> mixes;

    private PotionBrewing(List<Mix> mixes) { this.mixes = mixes; }

    private Optional<Mix> find(ItemStack potion, ItemStack ingredient) {
        PotionContents contents = potion.get(DataComponents.POTION_CONTENTS);
        return mixes.stream().filter(m -> contents != null && contents.is(m.from) && !ingredient.isEmpty() && ingredient.is(m.ingredient)).findFirst();
    }

    public ItemStack mix(ItemStack ingredient, ItemStack potion) {
        return find(potion, ingredient).map(m -> PotionContents.createItemStack(potion.getItem(), m.to)).orElse(potion);
    }

    /**
     * Registers only water plus nether wart to awkward; Minecraft's vanilla set holds many more
     * potion mixes, plus the splash and lingering container mixes.
     */
    public static void addVanillaMixes(Builder builder) { builder.addMix(Potions.WATER, Items.NETHER_WART, Potions.AWKWARD); }

    private record Mix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {}

    public static class Builder {
        private final List<Mix> mixes = new ArrayList<>();

        public void addMix(Holder<Potion> input, Item reagent, Holder<Potion> output) { mixes.add(new Mix(input, reagent, output)); }
        public PotionBrewing build() { return new PotionBrewing(List.copyOf(mixes)); }
    }
}
