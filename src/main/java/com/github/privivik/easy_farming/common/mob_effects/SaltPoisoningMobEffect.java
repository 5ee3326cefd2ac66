/*
 * Implements the salt poisoning effect: on each applied tick it deals 1 poison damage while the
 * entity has more than 1 health and adds a little food exhaustion to players, and it applies more
 * often as the amplifier rises.
 */
package com.github.privivik.easy_farming.common.mob_effects;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForgeMod;

public class SaltPoisoningMobEffect extends MobEffect {

    public SaltPoisoningMobEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    @ParametersAreNonnullByDefault
    public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) {
        // No damage at 1 health or less; a tick at 1.5 health still leaves 0.5.
        if (livingEntity.getHealth() > 1.0F) {
            Registry<DamageType> damageTypeRegistry = livingEntity.damageSources().damageTypes;
            // Prefers NeoForge's poison damage type and falls back to vanilla magic; orElse
            // evaluates its argument eagerly, so magic is looked up on every tick and must exist.
            Holder.Reference<DamageType> damageType =
                    damageTypeRegistry.getHolder(NeoForgeMod.POISON_DAMAGE)
                    .orElse(damageTypeRegistry.getHolderOrThrow(DamageTypes.MAGIC));

            livingEntity.hurt(new DamageSource(damageType), 1.0F);
        }

        if (livingEntity instanceof Player player) {
            player.causeFoodExhaustion(0.01F);
        }

        // Returning true keeps the effect active.
        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // The interval halves per amplifier level, giving 25, 12, 6, 3, 1 and then 0 from
        // amplifier 5; the zero check avoids a modulo by zero and applies every tick.
        int interval = 25 >> amplifier;
        return interval == 0 || duration % interval == 0;
    }
}
