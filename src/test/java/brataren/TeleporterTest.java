/*
 * These JUnit tests drive the mod through Host, which holds a server player, a client player and
 * the open Teleporter 4 screen. Actions run through host.input or host.click, so that queued
 * messages reach the server before the assertions read chat, player variables or recorded draw
 * lines. JUnit builds a fresh instance for each test, so each test starts with a new Host and an
 * empty message queue.
 */
package brataren;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Host;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

import brataren.network.AdvancedTeleportersModVariables;
import brataren.network.AdvancedTeleportersModVariables.PlayerVariables;
import brataren.procedures.*;

class TeleporterTest {
	static final String OVERWORLD = "ResourceKey[minecraft:dimension / minecraft:overworld]";
	final Host host;

	TeleporterTest() throws Exception {
		host = new Host(AdvancedTeleportersMod.class);
		// 12.5 and -12.4 lie off whole numbers, so saved values of 13.0 and -12.0 show that saving
		// rounds to the nearest whole number.
		host.moveTo(12.5, 64, -12.4);
	}

	static PlayerVariables vars(Player player) {
		// orElse(null) gives null when the capability is missing, and the tests would then fail on
		// field access.
		return player.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	void page4() {
		// Both sides are set directly, with no message, so the client screen and the server
		// procedures agree on page 4.
		vars(host.server).page = vars(host.client).page = 4;
	}

	@Test
	void saveStoresRoundedPositionOnBothSides() {
		// The save runs on the server, so the client's x3 changes only if input delivers the sync
		// the save queued.
		host.input(() -> Button3SaveProcedure.execute(host.server));
		assertEquals(List.of("Koordinatlar Işınlayıcı 3'e kaydedildi."), host.server.chat);
		assertEquals(13.0, vars(host.client).x3);
		assertEquals(-12.0, vars(host.client).z3);
		assertEquals(OVERWORLD, vars(host.client).dimension3);
	}

	@Test
	void labelShowsSavedSlot() {
		host.input(() -> Button7SaveProcedure.execute(host.server));
		// The label is read from the client, so it also proves that the saved values reached that
		// side.
		assertEquals("X:13.0, Y:64.0, Z:-12.0, Boyut:overworld", ReturnValue7Procedure.execute(host.client));
	}

	@Test
	void remoteRefusesSave() {
		vars(host.server).isRemote = true;
		host.input(() -> Button5SaveProcedure.execute(host.server));
		assertEquals(List.of("Kumandayla koordinat kaydedemezsin."), host.server.chat);
		// A refused save leaves dimension5 at its unsaved value, the text null.
		assertEquals("null", vars(host.server).dimension5);
	}

	@Test
	void resetEmptiesSlotOnBothSides() {
		host.input(() -> Button9SaveProcedure.execute(host.server));
		host.input(() -> Button9ResetProcedure.execute(host.server));
		// Index 1 is used because index 0 holds the save message.
		assertEquals("Işınlayıcı 9 Sıfırlandı.", host.server.chat.get(1));
		assertEquals(0.0, vars(host.client).x9);
		assertEquals("null", vars(host.client).dimension9);
	}

	@Test
	@SuppressWarnings("unchecked")
	void slotsSurviveSaveAndLoad() {
		// Called without input, so nothing syncs; only the server's first attached provider is
		// serialized and loaded into a new player.
		Button9SaveProcedure.execute(host.server);
		Tag saved = ((ICapabilitySerializable<Tag>) host.server.capabilities.values().iterator().next()).serializeNBT();
		Player loaded = new Player(new Level("overworld", false));
		((ICapabilitySerializable<Tag>) loaded.capabilities.values().iterator().next()).deserializeNBT(saved);
		assertEquals("X:13.0, Y:64.0, Z:-12.0, Boyut:overworld", ReturnValue9Procedure.execute(loaded));
	}

	@Test
	void page4DrawsIconsLabelsAndSlots() {
		page4();
		List<String> drawn = host.render();
		// Coordinates are screen positions after the panel offset. Passing drawn::toString as the
		// message shows the full draw list on failure.
		assertTrue(drawn.contains("texture advanced_teleporters:textures/screens/bone.png 57,99 16x16"), drawn::toString);
		assertTrue(drawn.contains("text \"Işınlayıcı 11\" 74,102"));
		assertTrue(drawn.contains("text \"X:0.0, Y:0.0, Z:0.0, Boyut:null\" 145,87"));
		assertTrue(drawn.contains("text \"4\" 180,184"));
		assertTrue(drawn.contains("text \"Işınlayıcı\" 62,44"));
		assertTrue(drawn.contains("button \"Kaydet\" 210,97 56x20"));
		// GuiGraphics marks a texture with no resource file as MISSING. The held-item base appears
		// only in remote mode.
		assertFalse(drawn.toString().contains("MISSING") || drawn.toString().contains("helditembase"));
	}

	@Test
	void pageButtonsMoveOnePageWhereOneExists() {
		// One left click reaches page 1, and four right clicks from there stop at 4 (1→2→3→4→4).
		// The last left click must reach the server as well.
		host.click(70, 188);
		assertEquals(1, vars(host.client).page);
		for (int i = 0; i < 4; i++)
			host.click(330, 188);
		assertEquals(4, vars(host.client).page);
		host.click(70, 188);
		assertEquals(3, vars(host.client).page);
		assertEquals(3, vars(host.server).page);
		assertNotNull(host.minecraft.screen);
	}

	@Test
	void saveButtonSavesRowAndLabelShowsIt() {
		page4();
		// (220,107) lies inside the Kaydet button drawn at 210,97 with size 56x20. The save closes
		// the screen, so open() is needed before the label can be rendered again.
		host.click(220, 107);
		assertEquals(List.of("Koordinatlar Işınlayıcı 11'e kaydedildi."), host.server.chat);
		assertNull(host.minecraft.screen);
		host.open();
		assertTrue(host.render().contains("text \"X:13.0, Y:64.0, Z:-12.0, Boyut:overworld\" 145,87"));
	}

	@Test
	void remoteShowsSignalAndSaveButtonDoesNothing() {
		page4();
		vars(host.server).isRemote = vars(host.client).isRemote = true;
		assertTrue(host.render().containsAll(List.of("texture advanced_teleporters:textures/screens/helditembase.png 104,41 16x16", "text \"Kumanda\" 62,44")));
		// In remote mode the same click saves nothing, and the screen stays open.
		host.click(220, 107);
		assertEquals("null", vars(host.server).dimension11);
		assertNotNull(host.minecraft.screen);
	}

	@Test
	void teleportButtonMovesOnlyWithinSlotDimension() {
		page4();
		host.click(220, 107);
		host.moveTo(0, 70, 0);
		host.open();
		// Row 12 is empty. Then row 11 is refused from the nether, so x stays 0, and back in the
		// overworld the teleport moves z to -12 and closes the screen.
		host.click(170, 150);
		host.open();
		host.dimension("the_nether");
		host.click(170, 107);
		assertEquals(0, host.server.m_20185_());
		host.open();
		host.dimension("overworld");
		host.click(170, 107);
		assertEquals(List.of("Koordinatlar Işınlayıcı 11'e kaydedildi.", "Işınlayıcı 12 boş.", "Işınlayıcı 11 başka bir boyutta.", "Işınlayıcı 11'e ışınlandın."), host.server.chat);
		assertEquals(-12.0, host.server.m_20189_());
		assertNull(host.minecraft.screen);
	}

	@Test
	void resetButtonEmptiesRow() {
		page4();
		host.click(220, 107);
		host.open();
		// (300,107) is row 11's reset. It must clear both sides.
		host.click(300, 107);
		assertEquals("Işınlayıcı 11 Sıfırlandı.", host.server.chat.get(1));
		assertEquals("null", vars(host.client).dimension11);
		assertEquals("null", vars(host.server).dimension11);
	}

	@Test
	void clickOutsideButtonsDoesNothing() {
		page4();
		// (5,5) is outside every button, so nothing is sent.
		host.click(5, 5);
		assertEquals(List.of(), host.server.chat);
		assertNotNull(host.minecraft.screen);
	}

	@Test
	void escapeClosesScreen() {
		// A key code other than 256 (here 65) leaves the screen open.
		host.key(65);
		assertNotNull(host.minecraft.screen);
		host.key(256);
		assertNull(host.minecraft.screen);
	}
}
