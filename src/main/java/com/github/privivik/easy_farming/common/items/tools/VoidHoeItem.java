/*
 * Void hoe that reacts each server tick while held in the selected slot. Depending on which
 * actions the stack supports, it randomly emits portal particles when the config allows, plus a
 * breeze effect or smoke through inherited helpers. With shift held, its tooltip lists the
 * installed cores from the VOID_HOE_CORES data component.
 */
package com.github.privivik.easy_farming.common.items.tools;

import com.github.privivik.easy_farming.common.datacomponents.VoidHoeCores;
import com.github.privivik.easy_farming.common.datacomponents.registries.NoNameProvidedDataComponents;
import com.github.privivik.easy_farming.configs.CommonConfig;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.Unbreakable;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class VoidHoeItem extends InteractiveHoeItem {
    /**
     * Properties are extended before reaching the parent, so every void hoe is unbreakable, epic
     * and fire resistant whatever the caller passes.
     */
    public VoidHoeItem(Tier tier, Properties prop) {
        super(tier, prop
                .component(DataComponents.UNBREAKABLE, new Unbreakable(true))
                .rarity(Rarity.EPIC)
                .fireResistant());
    }

    @Override
    public void inventoryTick(ItemStack voidHoe, Level level, Entity entity, int slotId, boolean isSelected) {
        // Client ticks, non-living holders and unselected slots do nothing.
        if ((entity instanceof LivingEntity livingEntity) && (level instanceof ServerLevel serverLevel) && isSelected) {

            // One of 15 values passes, so particles appear on about one tick in 15.
            if (CommonConfig.showVoidTierParticles && ThreadLocalRandom.current().nextInt(15) < 1)
                emitEnderParticles(livingEntity, serverLevel);

            // Only ticks at a multiple of 100 game time qualify, then a one-in-two roll, giving
            // about one breeze per 200 ticks.
            if (canPerformAction(voidHoe, Abilities.BREEZE_HOE_BREAK)
                    && serverLevel.getGameTime() % 100 == 0
                    && ThreadLocalRandom.current().nextInt(2) < 1)
                emitBreeze(livingEntity, serverLevel);

            if (canPerformAction(voidHoe, Abilities.RADIANT_HOE_SMOKE)) {
                // nextDouble(19) lies in [0, 19), so this passes about one time in 19.
                if (ThreadLocalRandom.current().nextDouble(19) < 1) emitSmoke(livingEntity, serverLevel);
            }

            if(canPerformAction(voidHoe, Abilities.FERTILIZER_HOE_BONEMEAL)) {
            }
        }
    }

    public void emitEnderParticles(LivingEntity user, ServerLevel serverLevel){
        float length = 0.8f;
        Vec3 position = user.position();
        user.getSpeed();
        Vec3 direction = user.getLookAngle();
        // Flatten the look direction and turn it a quarter of pi to one side
        direction = direction.add(0, -direction.y(), 0).normalize().yRot(-0.7853982F);
        // Particles sit 0.8 blocks out horizontally and half a block up; looking straight up or
        // down flattens to a zero vector, so they spawn at the user's own x and z.
        serverLevel.sendParticles(ParticleTypes.PORTAL,
                position.x() + direction.x() * length,
                position.y() + 0.5,
                position.z() + direction.z() * length,
                3,
                0.1, 0.1, 0.1,
                0.1);
    }

    @Override public void appendHoverText(ItemStack hoe, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        if (tooltipFlag.hasShiftDown()) {
            VoidHoeCores cores =
                    hoe.getOrDefault(NoNameProvidedDataComponents.VOID_HOE_CORES,
                            new VoidHoeCores(false, false, false));
            // A stack without the component gets the all-false default and lands here, so the else
            // branch runs only when the component exists and its get calls find a value.
            if (!cores.storm() && !cores.radiance() && !cores.fertilizer()) {
                tooltipComponents.add(Component.translatable("tooltip.nnp_easy_farming.void_hoe_empty").withColor(0xAA));
            }
            else {
                if (hoe.get(NoNameProvidedDataComponents.VOID_HOE_CORES).storm())
                    tooltipComponents.add(Component.translatable("tooltip.nnp_easy_farming.breeze_core").withColor(0xAAAA));
                if (hoe.get(NoNameProvidedDataComponents.VOID_HOE_CORES).radiance())
                    tooltipComponents.add(Component.translatable("tooltip.nnp_easy_farming.blaze_core").withColor(0xAA0000));
                if (hoe.get(NoNameProvidedDataComponents.VOID_HOE_CORES).fertilizer())
                    tooltipComponents.add(Component.translatable("tooltip.nnp_easy_farming.fertilizer_core").withColor(0xAA00));
            }
        }
        // Runs with or without shift, after any core lines.
        appendEnchantmentTooltips(hoe, context.level(), tooltipComponents, tooltipFlag);
    }
}
