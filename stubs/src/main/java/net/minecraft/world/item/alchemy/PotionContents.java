// Plain stand-in for Minecraft's PotionContents component (no custom colour or effects).
package net.minecraft.world.item.alchemy;

import com.mojang.serialization.Codec;
import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.*;

public record PotionContents(Optional<Holder<Potion>> potion) {
    /**
     * Only the object form with an optional potion field is read; Minecraft also accepts a bare
     * potion id.
     */
    public static final Codec<PotionContents> CODEC = BuiltInRegistries.POTION.byNameCodec().optionalFieldOf("potion")
            .xmap(p -> new PotionContents(p.map(BuiltInRegistries.POTION::wrapAsHolder)), c -> c.potion.map(Holder::value)).codec();

    public PotionContents(Holder<Potion> potion) { this(Optional.of(potion)); }

    public static ItemStack createItemStack(Item item, Holder<Potion> potion) {
        ItemStack stack = new ItemStack(item);
        stack.set(DataComponents.POTION_CONTENTS, new PotionContents(potion));
        return stack;
    }

    public boolean is(Holder<Potion> other) { return potion.isPresent() && potion.get().value() == other.value(); }

    @Override public boolean equals(Object o) { return o instanceof PotionContents c && c.potion.map(Holder::value).equals(potion.map(Holder::value)); }
    @Override public int hashCode() { return potion.map(Holder::value).hashCode(); }
}
