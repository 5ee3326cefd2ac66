// Plain stand-in for Minecraft's DataComponentPatch: the components a stack sets.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

public record DataComponentPatch(DataComponentMap set) {
    public static final DataComponentPatch EMPTY = new DataComponentPatch(DataComponentMap.EMPTY);
    public static final Codec<DataComponentPatch> CODEC = DataComponentMap.CODEC.xmap(DataComponentPatch::new, DataComponentPatch::set);

    public boolean isEmpty() { return set.keySet().isEmpty(); }
}
