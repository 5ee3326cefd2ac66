// Plain stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public record DamageSource(Holder<DamageType> typeHolder, @Nullable Entity getEntity) {
    public DamageSource(Holder<DamageType> type) { this(type, null); }

    public boolean is(ResourceKey<DamageType> key) { return typeHolder.is(key); }
}
