// Plain stand-in for Minecraft's Item, with the NeoForge IItemExtension hooks the mod overrides.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.ItemAbility;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final DataComponentMap components;
    @Nullable private final Item craftingRemainingItem;

    public Item(Properties properties) {
        components = properties.components.build();
        craftingRemainingItem = properties.craftRemainder;
    }

    public DataComponentMap components() { return components; }
    public Item asItem() { return this; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    @Nullable public Item getCraftingRemainingItem() { return craftingRemainingItem; }
    public String getDescriptionId() { return "item." + toString().replace(':', '.'); }
    public Component getName(ItemStack stack) { return Component.translatable(getDescriptionId()); }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        FoodProperties food = stack.get(DataComponents.FOOD);
        if (food == null) return InteractionResultHolder.pass(stack);
        // A creative player at full hunger cannot start eating here, while Minecraft lets
        // invulnerable players eat at any time.
        if (!food.canAlwaysEat() && !player.getFoodData().needsFood()) return InteractionResultHolder.fail(stack);
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(stack);
    }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
        FoodProperties food = stack.get(DataComponents.FOOD);
        return food == null ? stack : livingEntity.eat(level, stack, food);
    }

    // A plain look trace: 0.1-block steps from the eyes, up to 5 blocks, to the first block that is not air
    // (fluids stop it only as sources, and only when asked); the face hit is the one facing the eyes most.
    protected static BlockHitResult getPlayerPOVHitResult(Level level, Player player, ClipContext.Fluid fluidMode) {
        // Eye height is fixed at 1.62 here; Minecraft takes the player's current eye position,
        // which is lower when crouching or swimming.
        Vec3 eye = player.position().add(0, 1.62, 0), look = player.getLookAngle();
        for (double d = 0; d <= 5; d += 0.1) {
            Vec3 at = eye.add(look.x() * d, look.y() * d, look.z() * d);
            BlockPos pos = BlockPos.containing(at.x(), at.y(), at.z());
            FluidState fluid = level.getFluidState(pos);
            boolean stop = fluid.isEmpty() ? !level.getBlockState(pos).isAir() : fluidMode == ClipContext.Fluid.SOURCE_ONLY && fluid.isSource();
            if (stop) return new BlockHitResult(at, Direction.getNearest(-look.x(), -look.y(), -look.z()), pos, false);
        }
        return BlockHitResult.miss(eye, Direction.UP, player.blockPosition());
    }

    public void onUseTick(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {}
    public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miningEntity) { return false; }
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {}
    public boolean canAttackBlock(BlockState state, Level level, BlockPos pos, Player player) { return true; }
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {}
    public boolean isBarVisible(ItemStack stack) { return stack.isDamaged(); }
    public boolean canPerformAction(ItemStack stack, ItemAbility itemAbility) { return false; }
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) { return false; }
    public void onDestroyed(ItemEntity itemEntity, DamageSource damageSource) {}
    public boolean canGrindstoneRepair(ItemStack stack) { return false; }
    @Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

    public static class Properties {
        final DataComponentMap.Builder components = DataComponentMap.builder().set(DataComponents.MAX_STACK_SIZE, 64).set(DataComponents.RARITY, Rarity.COMMON);
        Item craftRemainder;

        public <T> Properties component(DataComponentType<T> type, T value) { components.set(type, value); return this; }
        public <T> Properties component(Supplier<? extends DataComponentType<T>> type, T value) { return component(type.get(), value); }
        public Properties food(FoodProperties food) { return component(DataComponents.FOOD, food); }
        public Properties stacksTo(int max) { return component(DataComponents.MAX_STACK_SIZE, max); }
        public Properties durability(int max) { return component(DataComponents.MAX_DAMAGE, max).stacksTo(1).component(DataComponents.DAMAGE, 0); }
        public Properties craftRemainder(Item item) { craftRemainder = item; return this; }
        public Properties rarity(Rarity rarity) { return component(DataComponents.RARITY, rarity); }
        /**
         * Fire resistance is ignored here, while Minecraft's Properties stores it as a component
         * so the item survives fire and lava.
         */
        public Properties fireResistant() { return this; }
    }

    public interface TooltipContext {
        TooltipContext EMPTY = of(null);
        @Nullable Level level();

        static TooltipContext of(@Nullable Level level) { return () -> level; }
    }
}
