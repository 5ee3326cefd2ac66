// Plain stand-in for Minecraft's MenuType: builds its menu, with the extra data for factory types.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
    public static final MenuType<CraftingMenu> CRAFTING = register("crafting", CraftingMenu::new);
    public static final MenuType<GrindstoneMenu> GRINDSTONE = register("grindstone", GrindstoneMenu::new);
    public static final MenuType<SmithingMenu> SMITHING = register("smithing", SmithingMenu::new);
    private final MenuSupplier<T> constructor;
    @Nullable private final IContainerFactory<T> factory;

    public MenuType(MenuSupplier<T> constructor, @Nullable IContainerFactory<T> factory) {
        this.constructor = constructor;
        this.factory = factory;
    }

    public T create(int containerId, Inventory inventory) { return constructor.create(containerId, inventory); }
    public T create(int containerId, Inventory inventory, RegistryFriendlyByteBuf data) { return factory != null ? factory.create(containerId, inventory, data) : create(containerId, inventory); }

    private static <T extends AbstractContainerMenu> MenuType<T> register(String name, MenuSupplier<T> constructor) {
        return Registry.register(BuiltInRegistries.MENU, name, new MenuType<>(constructor, null));
    }

    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T create(int containerId, Inventory inventory);
    }
}
