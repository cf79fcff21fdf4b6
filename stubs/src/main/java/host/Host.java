// The start, part of the stand-in for Minecraft and Forge (not served here): loads the mod once, makes a server and a
// client player in the overworld, opens the Teleporter 4 menu at a block position as the server does, then takes
// commands from standard input. Tests drive the mod through this class too.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.Gson;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

public class Host {
	private static String modid;
	public final ServerPlayer server;
	public final Player client;
	public final Minecraft minecraft = Minecraft.m_91087_();

	public Host(Class<?> modClass) throws Exception {
		if (modid == null) {
			modid = modClass.getAnnotation(Mod.class).value();
			Component.LANGUAGE.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(Host.class.getResourceAsStream("/assets/" + modid + "/lang/en_us.json"), StandardCharsets.UTF_8), Map.class));
			modClass.getConstructor().newInstance();
			FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
		}
		SimpleChannel.QUEUE.clear();
		server = new ServerPlayer(new Level("overworld", false));
		minecraft.f_91074_ = client = new Player(new Level("overworld", true));
		open();
	}

	public void open() {
		MenuType<?> type = ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation(modid, "teleporter_4"));
		// Both sides build their menu from the same block-position buffer through the menu type's
		// factory, whereas in Forge the server builds its menu from its own provider and only the
		// client reads the extra data.
		server.containerMenu = type.create(1, server.inventory, new FriendlyByteBuf().m_130064_(new BlockPos(10, 64, -5)));
		client.containerMenu = type.create(1, client.inventory, new FriendlyByteBuf().m_130064_(new BlockPos(10, 64, -5)));
		minecraft.screen = MenuScreens.create(type, client.containerMenu, client.inventory, Component.m_237113_("teleporter_4"));
		minecraft.screen.init(minecraft, 400, 240);
	}

	public List<String> render() {
		GuiGraphics guiGraphics = new GuiGraphics();
		minecraft.screen.m_88315_(guiGraphics, 0, 0, 0);
		return guiGraphics.drawn;
	}

	// Each input is followed by the delivery of every message it queued, the server's with its player as sender.
	public void input(Runnable action) {
		action.run();
		for (Consumer<ServerPlayer> message; (message = SimpleChannel.QUEUE.poll()) != null;)
			message.accept(server);
	}

	public void click(double x, double y) {
		input(() -> minecraft.screen.mouseClicked(x, y));
	}

	public void key(int key) {
		input(() -> minecraft.screen.m_7933_(key, 0, 0));
	}

	/**
	 * Both players are moved directly here; in the game only the server moves the player, and the
	 * client learns the new position from a packet.
	 */
	public void moveTo(double x, double y, double z) {
		server.m_6021_(x, y, z);
		client.m_6021_(x, y, z);
	}

	public void dimension(String name) {
		// Changing dimension here only swaps in new levels on both sides.
		server.level = new Level(name, false);
		client.level = new Level(name, true);
	}

	public static void main(String[] args) throws Exception {
		Host host = new Host(Class.forName(args.length > 0 ? args[0] : "brataren.AdvancedTeleportersMod"));
		System.out.println("Teleporter 4 opened at 10 64 -5. Commands: render, click X Y, key CODE, pos X Y Z, dim NAME, open, quit");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.equals("quit");) {
			String[] w = (line.trim() + " 0 0 0").split("\\s+");
			try {
				switch (w[0]) {
					case "render" -> host.render().forEach(System.out::println);
					case "click" -> host.click(Double.parseDouble(w[1]), Double.parseDouble(w[2]));
					case "key" -> host.key(Integer.parseInt(w[1]));
					case "pos" -> host.moveTo(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
					case "dim" -> host.dimension(w[1]);
					case "open" -> host.open();
					default -> System.out.println("unknown command: " + line);
				}
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
			host.server.chat.forEach(message -> System.out.println("chat: " + message));
			host.server.chat.clear();
			System.out.println("player at " + host.server.m_20185_() + " " + host.server.m_20186_() + " " + host.server.m_20189_() + " in " + host.server.m_9236_().m_46472_() + (host.minecraft.screen == null ? ", screen closed" : ""));
		}
	}
}
