/*
 * Sets up the mod when it loads. It attaches the menu registry and the screen binder to the mod
 * event bus and subscribes the player-variable capability handlers on the game event bus. It also
 * declares one network channel and registers two message types on it. Every message goes through
 * addNetworkMessage, which hands out sequential IDs from a shared counter, so the order of those
 * calls matters.
 */
package brataren;

import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.common.MinecraftForge;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.network.FriendlyByteBuf;

import java.util.function.Supplier;
import java.util.function.Function;
import java.util.function.BiConsumer;

import brataren.network.Teleporter4ButtonMessage;
import brataren.network.AdvancedTeleportersModVariables;
import brataren.init.AdvancedTeleportersModScreens;
import brataren.init.AdvancedTeleportersModMenus;

@Mod("advanced_teleporters")
public class AdvancedTeleportersMod {
	public static final String MODID = "advanced_teleporters";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Connections are accepted only when both sides report the same protocol string, so a peer
	 * built with a different PROTOCOL_VERSION is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Next free discriminator. It grows by one per registration, so the call order alone fixes
	 * each message's ID, and client and server must register in the same order.
	 */
	private static int messageID = 0;

	public AdvancedTeleportersMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		AdvancedTeleportersModMenus.REGISTRY.register(bus);
		bus.register(AdvancedTeleportersModScreens.class);
		MinecraftForge.EVENT_BUS.register(AdvancedTeleportersModVariables.class);
		// Registered first, so the sync message gets ID 0 and the button message below gets ID 1.
		addNetworkMessage(AdvancedTeleportersModVariables.PlayerVariablesSyncMessage.class, AdvancedTeleportersModVariables.PlayerVariablesSyncMessage::buffer, AdvancedTeleportersModVariables.PlayerVariablesSyncMessage::new,
				AdvancedTeleportersModVariables.PlayerVariablesSyncMessage::handler);
		addNetworkMessage(Teleporter4ButtonMessage.class, Teleporter4ButtonMessage::buffer, Teleporter4ButtonMessage::new, Teleporter4ButtonMessage::handler);
	}

	/**
	 * Takes the encoder, the decoding constructor and the handler for one message class and
	 * registers them under the current counter value before advancing it.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
