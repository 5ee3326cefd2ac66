// Plain stand-in for Minecraft's LivingEntity: health, damage, death drops, effects, hands.
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;

public abstract class LivingEntity extends Entity {
    private float health = 20;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private ItemStack useItem = ItemStack.EMPTY;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    @Nullable private LivingEntity lastHurtByMob;
    private final List<ItemEntity> drops = new ArrayList<>();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    // Invulnerability counts down; effects tick and end when they are over.
    @Override
    public void tick() {
        if (invulnerableTime > 0) invulnerableTime--;
        for (MobEffectInstance effect : List.copyOf(effects.values())) if (!effect.tick(this)) effects.remove(effect.getEffect().value());
    }

    public float getHealth() { return health; }
    /**
     * Caps at 20; Minecraft caps at the max-health attribute.
     */
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, 20)); }
    public boolean isDeadOrDying() { return health <= 0; }
    public float getSpeed() { return 0.1F; }
    @Nullable public LivingEntity getLastAttacker() { return lastHurtByMob; }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Minecraft still applies the damage above the last hit during this window; here any such
        // hit is refused.
        if (isRemoved() || isDeadOrDying() || invulnerableTime > 10) return false;
        if (source.getEntity() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        invulnerableTime = 20;
        setHealth(health - amount);
        if (isDeadOrDying()) die(source);
        return true;
    }

    @Override
    public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
        int damage = (int) Math.ceil((fallDistance - 3) * multiplier);
        return damage > 0 && hurt(source, damage);
    }

    // The death drops (item entities from dropCustomDeathLoot) reach the level unless the LivingDropsEvent is cancelled.
    public void die(DamageSource source) {
        if (!(level() instanceof ServerLevel level) || isRemoved()) return;
        dropCustomDeathLoot(level, source, lastHurtByMob instanceof Player);
        List<ItemEntity> dropped = new ArrayList<>(drops);
        drops.clear();
        if (!NeoForge.EVENT_BUS.post(new LivingDropsEvent(this, source, dropped, lastHurtByMob instanceof Player)).isCanceled()) dropped.forEach(level::addFreshEntity);
        // Removed at once; Minecraft removes it after a 20-tick death animation.
        if (!(this instanceof Player)) remove(RemovalReason.KILLED);
    }

    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {}
    /**
     * Kept until die posts them; Minecraft adds the item to the level at once outside a death.
     */
    public void spawnAtLocation(ItemStack stack) { drops.add(new ItemEntity(level(), getX(), getY(), getZ(), stack)); }

    // A weaker or shorter effect does not replace a stronger or longer one.
    public boolean addEffect(MobEffectInstance effect) {
        MobEffectInstance old = effects.get(effect.getEffect().value());
        // Minecraft keeps a weaker but longer effect hidden to resume later; here it is discarded.
        if (old != null && (old.getAmplifier() > effect.getAmplifier() || old.getAmplifier() == effect.getAmplifier() && old.getDuration() >= effect.getDuration())) return false;
        effects.put(effect.getEffect().value(), effect);
        return true;
    }

    public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect.value()); }
    @Nullable public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect.value()); }
    public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
    public void startUsingItem(InteractionHand hand) { useItem = getItemInHand(hand); usedHand = hand; }
    public void stopUsingItem() { useItem = ItemStack.EMPTY; }
    public ItemStack getUseItem() { return useItem; }
    public InteractionHand getUsedItemHand() { return usedHand; }

    // The food's effects by their chances, then one item is used up.
    public ItemStack eat(Level level, ItemStack food, FoodProperties properties) {
        for (var effect : properties.effects()) if (level.random.nextFloat() < effect.probability()) addEffect(new MobEffectInstance(effect.effect()));
        // Always shrinks; Minecraft spares creative-mode players.
        food.shrink(1);
        return food;
    }
}
