/*
 * Carries a button press from the teleporter menu to the server and maps its numeric ID to one
 * procedure. The client encodes four ints (button ID and x, y, z). The server decodes them in the
 * same order, then calls handleButtonAction on the main thread with the sending player. Each ID
 * from 0 to 10 selects one save, reset, teleport or page-turn procedure.
 */
package brataren.network;

import net.minecraftforge.network.NetworkEvent;

import net.minecraft.world.entity.player.Player;
import net.minecraft.network.FriendlyByteBuf;

import java.util.function.Supplier;

import brataren.procedures.ButtonRightProcedure;
import brataren.procedures.ButtonLeftProcedure;
import brataren.procedures.Button12TeleportProcedure;
import brataren.procedures.Button12SaveProcedure;
import brataren.procedures.Button12ResetProcedure;
import brataren.procedures.Button11TeleportProcedure;
import brataren.procedures.Button11SaveProcedure;
import brataren.procedures.Button11ResetProcedure;
import brataren.procedures.Button10TeleportProcedure;
import brataren.procedures.Button10SaveProcedure;
import brataren.procedures.Button10ResetProcedure;

public class Teleporter4ButtonMessage {
	/**
	 * Encoded and decoded in the fixed order buttonID, x, y, z; both sides must keep that order.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Decoding constructor; its reads must match the writes in buffer exactly, or every field
	 * shifts.
	 */
	public Teleporter4ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public Teleporter4ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(Teleporter4ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The sending player is taken from the network context inside the queued task, so the
	 * procedures run on the server's main thread.
	 */
	public static void handler(Teleporter4ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		// Marked handled immediately; the actual work happens later in the queued task.
		context.setPacketHandled(true);
	}

	/**
	 * The IDs are distinct, so at most one branch runs; an ID outside 0–10 does nothing. Each
	 * procedure returns early when the sender is null.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// IDs 0–2 drive slot 10 in the order teleport, reset, save; slots 11 and 12 use teleport,
		// save, reset instead.
		if (buttonID == 0) {
			Button10TeleportProcedure.execute(entity);
		}
		if (buttonID == 1) {
			Button10ResetProcedure.execute(entity);
		}
		if (buttonID == 2) {
			Button10SaveProcedure.execute(entity);
		}
		if (buttonID == 3) {
			Button11TeleportProcedure.execute(entity);
		}
		if (buttonID == 4) {
			Button11SaveProcedure.execute(entity);
		}
		if (buttonID == 5) {
			Button11ResetProcedure.execute(entity);
		}
		// IDs 6 and 7 step the page number down or up by one.
		if (buttonID == 6) {
			ButtonLeftProcedure.execute(entity);
		}
		if (buttonID == 7) {
			ButtonRightProcedure.execute(entity);
		}
		if (buttonID == 8) {
			Button12TeleportProcedure.execute(entity);
		}
		if (buttonID == 9) {
			Button12SaveProcedure.execute(entity);
		}
		if (buttonID == 10) {
			Button12ResetProcedure.execute(entity);
		}
	}
}
