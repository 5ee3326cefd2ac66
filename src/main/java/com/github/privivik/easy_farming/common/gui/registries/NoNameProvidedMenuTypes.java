/*
 * Registers the mod's two menu types under the nnp_easy_farming namespace, so they can be opened
 * on the client from extra data the server sends. Each factory reads that data in a fixed form,
 * and the code opening the menu must write it to match. init must be given the mod event bus for
 * the holders to resolve.
 */
package com.github.privivik.easy_farming.common.gui.registries;

import com.github.privivik.easy_farming.common.gui.menus.SeedBagMenu;
import com.github.privivik.easy_farming.common.gui.menus.TestMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NoNameProvidedMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENU_TYPES =
            DeferredRegister.create(Registries.MENU, "nnp_easy_farming");
    public static final DeferredHolder<MenuType<?>, MenuType<TestMenu>> TEST_MENU =
            MENU_TYPES.register("test_menu_type", ()-> IMenuTypeExtension.create(
                    (windowId, inv, data) -> new TestMenu(
                            windowId,
                            inv.player.getInventory(),
                            data.readBlockPos())));
    public static final DeferredHolder<MenuType<?>, MenuType<SeedBagMenu>> SEED_BAG_MENU =
            MENU_TYPES.register("seed_bag_menu_type", ()-> IMenuTypeExtension.create(
                    (windowId, inv, data) -> new SeedBagMenu(
                            windowId,
                            inv.player,
                            inv.player.getItemInHand(data.readEnum(InteractionHand.class)))));
    public static void init(IEventBus eventBus){
        MENU_TYPES.register(eventBus);
    }
}
