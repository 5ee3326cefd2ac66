// Plain stand-in for Minecraft's DamageSources: sources from the DAMAGE_TYPE registry.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public final Registry<DamageType> damageTypes;

    public DamageSources(RegistryAccess registries) { damageTypes = registries.registryOrThrow(Registries.DAMAGE_TYPE); }

    public DamageSource source(ResourceKey<DamageType> key, @Nullable Entity entity) { return new DamageSource(damageTypes.getHolderOrThrow(key), entity); }
    public DamageSource fall() { return source(DamageTypes.FALL, null); }
    public DamageSource fellOutOfWorld() { return source(DamageTypes.FELL_OUT_OF_WORLD, null); }
    public DamageSource playerAttack(Player player) { return source(DamageTypes.PLAYER_ATTACK, player); }
}
