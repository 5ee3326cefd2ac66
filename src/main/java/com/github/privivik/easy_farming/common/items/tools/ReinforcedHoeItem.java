package com.github.privivik.easy_farming.common.items.tools;

import com.github.privivik.easy_farming.common.items.tools.registries.Materials;
import com.github.privivik.easy_farming.common.items.tools.registries.NoNameProvidedTools;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.Unbreakable;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

/**
 * Hoe that never breaks. If its dropped entity falls below the world, it is replaced by a Void Hoe
 * at the nearest player.
 */
public class ReinforcedHoeItem extends HoeItem {

    public ReinforcedHoeItem(Properties properties) {
        // Unbreakable(true) also shows the unbreakable line in the tooltip, so tier durability is
        // never used up.
        super(Materials.REINFORCED_TIER,
                properties
                        .component(DataComponents.UNBREAKABLE, new Unbreakable(true)));
    }

    @Override @ParametersAreNonnullByDefault
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        //Skip the tooltip while there is no level
        if (null == context.level()) return;
        tooltipComponents.add(Component.translatable("tooltip.nnp_easy_farming.reinforced_hoe"));
    }

    @Override @ParametersAreNonnullByDefault
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
        // If the hoe is in the void, we want to restore it elsewhere
        if ((entity.level() instanceof ServerLevel serverLevel) && entity.getY() < serverLevel.getMinBuildHeight()) {
            // Y is still below the minimum build height here, so onDestroyed takes its void branch
            // and spawns the replacement.
            onDestroyed(entity, entity.damageSources().fellOutOfWorld());
            // Removal stops further ticks, so the replacement is spawned only once per fall.
            entity.remove(Entity.RemovalReason.KILLED);
        }
        return super.onEntityItemUpdate(stack, entity);
    }

    @Override @ParametersAreNonnullByDefault
    public void onDestroyed(ItemEntity entity, DamageSource damageSource) {
        Level level = entity.level();
        //Only handled on the server
        if (level instanceof ServerLevel serverLevel) {
            //If it was in the void, spawn a Void Hoe at the nearest player
            if (entity.getY() < serverLevel.getMinBuildHeight()) {
                //Find the nearest player above the spot where the hoe fell
                Player player = serverLevel.getNearestPlayer(entity.getX(), serverLevel.getMinBuildHeight(), entity.getZ(), 2.0 * serverLevel.getLogicalHeight(), false);
                //If we found them, drop a Void Hoe at their position with particles and a sound
                if (null != player) {
                    ItemEntity voidHoe = new ItemEntity(serverLevel, player.getX(), player.getY(), player.getZ(), new ItemStack(NoNameProvidedTools.VOID_HOE.get()));
                    // Without gravity, the new hoe hovers at the player's position instead of
                    // falling away.
                    voidHoe.setNoGravity(true);
                    serverLevel.addFreshEntity(voidHoe);
                    // Ten END_ROD particles half a block above the player's feet, spread 0.5 on
                    // each axis, speed 0.5.
                    serverLevel.sendParticles(ParticleTypes.END_ROD,
                            player.position().x,
                            player.position().y+0.5,
                            player.position().z,
                            10,
                            0.5, 0.5, 0.5,
                            0.5);
                    // A null player means every nearby player hears it, including the one
                    // receiving the hoe.
                    serverLevel.playSound(null,
                            player.blockPosition(),
                            SoundEvents.CHORUS_FRUIT_TELEPORT,
                            SoundSource.PLAYERS);
                }
                //If no player is in range, just lose the hoe
                else serverLevel.getServer().sendSystemMessage(Component.literal("The nearest player was too far away. The reinforced hoe disappears into the void..."));
            }
        }
        // Base handling still runs for every destruction, whether or not it happened in the void.
        super.onDestroyed(entity, damageSource);
    }
}
