// Plain stand-in for Minecraft's Player: inventory, food, cooldowns, open menu, received messages.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.food.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public final List<Component> receivedMessages = new ArrayList<>();
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final FoodData foodData = new FoodData();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    @Nullable public AbstractContainerMenu containerMenu;

    protected Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    @Override
    public void tick() {
        super.tick();
        inventory.tick();
        cooldowns.tick();
        foodData.tick(this);
    }

    public Component getName() { return Component.literal(name); }
    public Inventory getInventory() { return inventory; }
    public FoodData getFoodData() { return foodData; }
    public ItemCooldowns getCooldowns() { return cooldowns; }
    /**
     * Always 0 here; vanilla reads the player's luck attribute.
     */
    public float getLuck() { return 0; }
    public boolean hasContainerOpen() { return containerMenu != null; }
    /**
     * Vanilla falls back to the player's own inventory menu rather than null, and hasContainerOpen
     * compares against that menu.
     */
    public void closeContainer() { containerMenu = null; }
    public void sendSystemMessage(Component message) { receivedMessages.add(message); }
    public OptionalInt openMenu(@Nullable MenuProvider provider) { return OptionalInt.empty(); }
    public OptionalInt openMenu(@Nullable MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) { return OptionalInt.empty(); }
    public void causeFoodExhaustion(float exhaustion) { foodData.addExhaustion(exhaustion); }
    @Override public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.offhand.get(0); }

    @Override
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.items.set(inventory.selected, stack); else inventory.offhand.set(0, stack);
    }

    @Override
    public ItemStack eat(Level level, ItemStack food, FoodProperties properties) {
        foodData.eat(properties.nutrition(), properties.saturation());
        return super.eat(level, food, properties);
    }
}
