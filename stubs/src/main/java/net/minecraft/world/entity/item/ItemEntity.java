// Plain stand-in for Minecraft's ItemEntity: a dropped stack that players pick up.
package net.minecraft.world.entity.item;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.util.TriState;
import net.neoforged.neoforge.event.entity.player.ItemEntityPickupEvent;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.EMPTY;
    private int pickupDelay, health = 5;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.ITEM, level);
        setPos(x, y, z);
        item = stack;
    }

    public ItemStack getItem() { return item; }
    public void setDefaultPickUpDelay() { pickupDelay = 10; }

    // The item's onEntityItemUpdate runs first and may take the tick over; 64 blocks below the level the entity is gone.
    @Override
    public void tick() {
        if (item.getItem().onEntityItemUpdate(item, this)) return;
        // Unlike Minecraft, even 32767 (never pick up) counts down here.
        if (pickupDelay > 0) pickupDelay--;
        if (item.isEmpty() || getY() < level().getMinBuildHeight() - 64) discard();
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (isRemoved()) return false;
        // Amount is truncated first, so 0.5 does nothing; Minecraft gives (int)(5 - 0.5) = 4.
        if ((health -= (int) amount) <= 0) {
            item.getItem().onDestroyed(this, source);
            discard();
        }
        return true;
    }

    public void playerTouch(Player player) {
        TriState canPickup = NeoForge.EVENT_BUS.post(new ItemEntityPickupEvent.Pre(player, this)).canPickup();
        if (isRemoved() || canPickup == TriState.FALSE || pickupDelay > 0 && canPickup != TriState.TRUE) return;
        player.getInventory().add(item);
        if (item.isEmpty()) discard();
    }
}
