// Plain stand-in for Minecraft's DamageTypes: the keys used here and their bootstrap.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.*;

public interface DamageTypes {
    ResourceKey<DamageType> MAGIC = key("magic"), FALL = key("fall"), FELL_OUT_OF_WORLD = key("out_of_world"), PLAYER_ATTACK = key("player_attack");

    static void bootstrap(BootstrapContext<DamageType> context) {
        context.register(MAGIC, new DamageType("magic", 0));
        context.register(FALL, new DamageType("fall", 0));
        context.register(FELL_OUT_OF_WORLD, new DamageType("outOfWorld", 0));
        context.register(PLAYER_ATTACK, new DamageType("player", 0.1F));
    }

    private static ResourceKey<DamageType> key(String name) { return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name)); }
}
