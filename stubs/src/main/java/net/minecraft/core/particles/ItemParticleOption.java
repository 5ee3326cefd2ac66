// Plain stand-in for Minecraft's ItemParticleOption: an item-textured particle.
package net.minecraft.core.particles;

import com.mojang.serialization.MapCodec;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;

public class ItemParticleOption implements ParticleOptions {
    private final ParticleType<ItemParticleOption> type;
    private final ItemStack item;

    /**
     * The stack is copied without Minecraft's check, which throws on an empty stack.
     */
    public ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack item) { this.type = type; this.item = item.copy(); }
    @Override public ParticleType<ItemParticleOption> getType() { return type; }
    public ItemStack getItem() { return item; }

    public static MapCodec<ItemParticleOption> codec(ParticleType<ItemParticleOption> type) {
        return ItemStack.CODEC.xmap(stack -> new ItemParticleOption(type, stack), ItemParticleOption::getItem).fieldOf("item");
    }

    public static StreamCodec<? super RegistryFriendlyByteBuf, ItemParticleOption> streamCodec(ParticleType<ItemParticleOption> type) {
        return ItemStack.STREAM_CODEC.map(stack -> new ItemParticleOption(type, stack), ItemParticleOption::getItem);
    }
}
