// Plain stand-in for Minecraft's ItemStack, with NeoForge's component and capability additions.
package net.minecraft.world.item;

import com.google.gson.JsonParser;
import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.*;
import java.util.function.*;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.ItemCapability;
import net.neoforged.neoforge.common.ItemAbility;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
    // {"id", "count", "components": the changes to the item's default components}, as in the game's JSON.
    public static final Codec<ItemStack> CODEC = RecordCodecBuilder.create(i -> i.group(
            BuiltInRegistries.ITEM.byNameCodec().fieldOf("id").forGetter(ItemStack::getItem),
            Codec.INT.optionalFieldOf("count").<Integer>xmap(c -> c.orElse(1), Optional::of).forGetter(ItemStack::getCount),
            DataComponentPatch.CODEC.optionalFieldOf("components", DataComponentPatch.EMPTY).forGetter(s -> s.components.asPatch())
    ).apply(i, (item, count, patch) -> new ItemStack(item, count).patched(patch)));
    /**
     * The lenient codec doubles as STRICT_CODEC here; Minecraft's strict form also validates the
     * stack, such as its count against the maximum stack size.
     */
    public static final Codec<ItemStack> STRICT_CODEC = CODEC;
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of(ByteBufCodecs.fromCodec(CODEC)::encode, ByteBufCodecs.fromCodec(CODEC)::decode);
    @Nullable private final Item item;
    private int count;
    private final PatchedDataComponentMap components;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(Holder<Item> item) { this(item.value(), 1); }
    public ItemStack(Holder<Item> item, int count) { this(item.value(), count); }

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
        components = new PatchedDataComponentMap(this.item == null ? DataComponentMap.EMPTY : this.item.components());
    }

    private ItemStack patched(DataComponentPatch patch) {
        components.applyPatch(patch);
        return this;
    }

    public boolean isEmpty() { return this == EMPTY || item == null || item == Items.AIR || count <= 0; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    public void grow(int n) { count += n; }
    public void shrink(int n) { count -= n; }
    public int getMaxStackSize() { return getOrDefault(DataComponents.MAX_STACK_SIZE, 1); }
    public boolean isStackable() { return getMaxStackSize() > 1 && !isDamaged(); }
    public ItemStack copy() { return isEmpty() ? EMPTY : new ItemStack(item, count).patched(components.asPatch()); }

    public ItemStack copyWithCount(int n) {
        ItemStack s = copy();
        if (!s.isEmpty()) s.setCount(n);
        return s;
    }

    public ItemStack copyAndClear() {
        ItemStack s = copy();
        setCount(0);
        return s;
    }

    public ItemStack split(int n) {
        ItemStack s = copyWithCount(Math.min(n, getCount()));
        shrink(s.getCount());
        return s;
    }

    public boolean is(Item other) { return getItem() == other; }
    public boolean is(TagKey<Item> tag) { return BuiltInRegistries.ITEM.wrapAsHolder(getItem()).is(tag); }
    public boolean is(Holder<Item> holder) { return getItem() == holder.value(); }
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.is(b.getItem()) && (a.isEmpty() || a.components.equals(b.components)); }
    public static boolean matches(ItemStack a, ItemStack b) { return a.getCount() == b.getCount() && isSameItemSameComponents(a, b); }
    public DataComponentMap getComponents() { return components; }
    public void applyComponents(DataComponentMap map) { components.applyAll(map); }
    @Nullable public <T> T get(DataComponentType<? extends T> type) { return components.get(type); }
    public boolean has(DataComponentType<?> type) { return components.has(type); }
    @Nullable public <T> T get(Supplier<? extends DataComponentType<? extends T>> type) { return get(type.get()); }
    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { return components.has(type) ? get(type) : fallback; }
    public <T> T getOrDefault(Supplier<? extends DataComponentType<? extends T>> type, T fallback) { return getOrDefault(type.get(), fallback); }
    @Nullable public <T> T set(DataComponentType<? super T> type, @Nullable T value) { return components.set(type, value); }
    @Nullable public <T> T set(Supplier<? extends DataComponentType<? super T>> type, @Nullable T value) { return set(type.get(), value); }
    @Nullable public <T> T remove(DataComponentType<? extends T> type) { return components.remove(type); }
    public int getMaxDamage() { return getOrDefault(DataComponents.MAX_DAMAGE, 0); }
    public int getDamageValue() { return Math.max(0, Math.min(getOrDefault(DataComponents.DAMAGE, 0), getMaxDamage())); }
    public void setDamageValue(int damage) { set(DataComponents.DAMAGE, Math.max(0, Math.min(damage, getMaxDamage()))); }
    public boolean isDamageableItem() { return components.has(DataComponents.DAMAGE) && getMaxDamage() > 0 && !components.has(DataComponents.UNBREAKABLE); }
    public boolean isDamaged() { return isDamageableItem() && getDamageValue() > 0; }

    // At the maximum damage one item is used up, then onBreak runs.
    public void hurtAndBreak(int amount, ServerLevel level, @Nullable LivingEntity entity, Consumer<Item> onBreak) {
        // Enchantments and creative mode have no effect here; in Minecraft, Unbreaking can cancel
        // the damage and players with infinite materials take none.
        if (!isDamageableItem() || amount <= 0) return;
        setDamageValue(getDamageValue() + amount);
        if (getDamageValue() < getMaxDamage()) return;
        Item broken = getItem();
        shrink(1);
        onBreak.accept(broken);
    }

    public void enchant(Holder<Enchantment> enchantment, int level) { set(DataComponents.ENCHANTMENTS, getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).upgrade(enchantment, level)); }
    public int getEnchantmentLevel(Holder<Enchantment> enchantment) { return getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).getLevel(enchantment); }
    public boolean isEnchanted() { return !getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).levels().isEmpty(); }
    public Component getHoverName() { return getOrDefault(DataComponents.CUSTOM_NAME, getItem().getName(this)); }
    @Nullable public <T> T getCapability(ItemCapability<T, Void> capability) { return capability.getCapability(this, null); }
    public boolean canPerformAction(ItemAbility ability) { return getItem().canPerformAction(this, ability); }
    /**
     * The item's result is dropped here; Minecraft awards the player an item-used statistic when
     * mineBlock returns true.
     */
    public void mineBlock(Level level, BlockState state, BlockPos pos, Player player) { getItem().mineBlock(this, level, state, pos, player); }

    // NBT form: id, count and the component changes as JSON text.
    public Tag save(HolderLookup.Provider registries) {
        // An empty stack is written as air with count 0 here, while Minecraft throws when asked to
        // save an empty stack.
        CompoundTag tag = new CompoundTag();
        tag.putString("id", BuiltInRegistries.ITEM.getKey(getItem()).toString());
        tag.putInt("count", getCount());
        tag.putString("components", DataComponentPatch.CODEC.encodeStart(JsonOps.INSTANCE, components.asPatch()).getOrThrow().toString());
        return tag;
    }

    public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag) {
        // Bad data throws here, from the cast or getOrThrow, where Minecraft's parse logs the
        // error and gives an empty Optional.
        CompoundTag c = (CompoundTag) tag;
        ItemStack s = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(c.getString("id"))), c.getInt("count"));
        return Optional.of(s.patched(DataComponentPatch.CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString(c.getString("components"))).getOrThrow()));
    }

    @Override public String toString() { return getCount() + " " + getItem(); }
}
