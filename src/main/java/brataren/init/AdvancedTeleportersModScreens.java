/*
 * On client setup, pairs the teleporter_4 menu type with Teleporter4Screen, so opening that menu
 * shows that screen.
 */
package brataren.init;

import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import net.minecraft.client.gui.screens.MenuScreens;

import brataren.client.gui.Teleporter4Screen;

public class AdvancedTeleportersModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the pairing to the main thread after registration, so
		// TELEPORTER_4.get() already resolves.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(AdvancedTeleportersModMenus.TELEPORTER_4.get(), Teleporter4Screen::new);
		});
	}
}
