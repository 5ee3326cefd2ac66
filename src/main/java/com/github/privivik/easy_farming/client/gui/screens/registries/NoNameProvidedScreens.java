/*
 * Binds the mod's test menu and seed bag menu types to the client screens that open for them,
 * during NeoForge's menu-screen registration event, which this class handles on the client side
 * only.
 */
package com.github.privivik.easy_farming.client.gui.screens.registries;

import com.github.privivik.easy_farming.client.gui.screens.SeedBagScreen;
import com.github.privivik.easy_farming.client.gui.screens.TestScreen;
import com.github.privivik.easy_farming.common.gui.registries.NoNameProvidedMenuTypes;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = "nnp_easy_farming", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class NoNameProvidedScreens {

    /**
     * Has no body, so calling it does nothing beyond loading this class.
     */
    public static void init() {}

    @SubscribeEvent
    private static void registerMenuScreens(RegisterMenuScreensEvent event) {
        // Each lambda builds a new screen from the opened menu, the player's inventory and the
        // menu title.
        event.register(NoNameProvidedMenuTypes.TEST_MENU.get(), (menu, playerInventory, title) ->
                new TestScreen(menu, playerInventory, title));
        event.register(NoNameProvidedMenuTypes.SEED_BAG_MENU.get(), (menu, playerInventory, title) ->
                new SeedBagScreen(menu, playerInventory, title));
    }

}
