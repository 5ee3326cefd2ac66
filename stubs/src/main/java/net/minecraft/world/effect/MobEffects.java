// Plain stand-in for Minecraft's MobEffects: a vanilla effect, registered on class load.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;

public class MobEffects {
    public static final Holder<MobEffect> POISON = BuiltInRegistries.MOB_EFFECT.wrapAsHolder(Registry.register(BuiltInRegistries.MOB_EFFECT, "poison", new MobEffect(MobEffectCategory.HARMFUL, 0x87A363)));
}
