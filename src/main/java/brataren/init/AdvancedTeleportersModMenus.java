/*
 * Declares a deferred registry of menu types under the mod id and adds a single entry,
 * teleporter_4, whose menus are built by the Teleporter4Menu constructor. The mod constructor
 * attaches this registry to the mod bus, which is what fills it.
 */
package brataren.init;

import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.common.extensions.IForgeMenuType;

import net.minecraft.world.inventory.MenuType;

import brataren.world.inventory.Teleporter4Menu;
import brataren.AdvancedTeleportersMod;

public class AdvancedTeleportersModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, AdvancedTeleportersMod.MODID);
	/**
	 * IForgeMenuType.create takes a factory that also receives a buffer, so whoever opens the menu
	 * can send extra data along with it.
	 */
	public static final RegistryObject<MenuType<Teleporter4Menu>> TELEPORTER_4 = REGISTRY.register("teleporter_4", () -> IForgeMenuType.create(Teleporter4Menu::new));
}
