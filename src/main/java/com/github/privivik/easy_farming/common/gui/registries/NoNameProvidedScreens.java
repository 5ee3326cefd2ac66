package com.github.privivik.easy_farming.common.gui.registries;

import com.github.privivik.easy_farming.common.gui.SeedBagScreen;
import com.github.privivik.easy_farming.common.gui.TestScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = "nnp_easy_farming", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class NoNameProvidedScreens {
	/**
	 * Does nothing; screens are registered by the subscriber below.
	 */
	public static void init(IEventBus modEventBus){
	}

	@SubscribeEvent
	private static void registerMenuScreens(RegisterMenuScreensEvent event){
		// Note: These are custom lambda functions that are implementations of the MenuScreens.ScreenConstructor
		// interface. You also _Could_ have something like: TestScreen::new in there.
		event.register(
			NoNameProvidedMenuTypes.TEST_MENU.get(),
			(menu, playerInv, title) -> new TestScreen(menu, playerInv, title)
		);
		// Each menu type must be paired with its own screen.
		event.register(
			NoNameProvidedMenuTypes.SEED_BAG_MENU.get(),
			(menu, playerInv, title) -> new SeedBagScreen(menu, playerInv, title)
		);
	}

}
