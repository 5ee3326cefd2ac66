// Plain stand-in for NeoForge's ItemCapability: asks the provider registered for the item.
package net.neoforged.neoforge.capabilities;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public final class ItemCapability<T, C> {
    final Map<Item, ICapabilityProvider<ItemStack, C, T>> providers = new HashMap<>();

    /**
     * Ignores the name and class, while NeoForge gives one shared capability per name.
     */
    public static <T> ItemCapability<T, Void> createVoid(ResourceLocation name, Class<T> typeClass) { return new ItemCapability<>(); }

    @Nullable
    public T getCapability(ItemStack stack, C context) {
        var provider = providers.get(stack.getItem());
        return provider == null ? null : provider.getCapability(stack, context);
    }
}
