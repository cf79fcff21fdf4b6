/*
 * Keeps per-player teleporter data as a capability that is attached to every Player, saved with
 * the entity, and pushed to the owning client over the mod channel. PlayerVariables holds the data
 * and converts it to and from one compound tag. That tag form serves both disk storage, through
 * the provider, and network transfer, through PlayerVariablesSyncMessage. Server-side code changes
 * a field and then calls syncPlayerVariables; the client handler then overwrites its local copy
 * field by field.
 */
package brataren.network;

import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.Capability;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.Entity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.nbt.Tag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.core.Direction;
import net.minecraft.client.Minecraft;

import java.util.function.Supplier;

import brataren.AdvancedTeleportersMod;

public class AdvancedTeleportersModVariables {
	/**
	 * Capability handle resolved from the token's generic type; the provider and every lookup in
	 * the procedures compare against this instance.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only Player entities get the data, so getCapability on any other entity yields an empty
		// optional and callers fall back to defaults.
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation("advanced_teleporters", "player_variables"), new PlayerVariablesProvider());
	}

	/**
	 * Owns one PlayerVariables per player for that entity's lifetime; saving and loading go
	 * straight to writeNBT and readNBT.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional wraps the same object every time, so all callers mutate one shared
		 * instance.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional; cast() only retypes the optional and
			// does not copy the data.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Data is held as groups of x, y, z and dimension for indexes 1–3 and 5–12, plus a flag and a
	 * page number. All fields are public and written directly by the procedures.
	 */
	public static class PlayerVariables {
		public double x1 = 0;
		public double y1 = 0;
		public double z1 = 0;
		/**
		 * The literal string "null" marks an empty slot; the teleport procedures check for it and
		 * the reset procedures write it back.
		 */
		public String dimension1 = "null";
		public double x2 = 0;
		public double y2 = 0;
		public double z2 = 0;
		public String dimension2 = "null";
		public double x3 = 0;
		public double y3 = 0;
		public double z3 = 0;
		public String dimension3 = "null";
		public double x5 = 0;
		public double y5 = 0;
		public double z5 = 0;
		public String dimension5 = "null";
		public double x6 = 0;
		public double y6 = 0;
		public double z6 = 0;
		public String dimension6 = "null";
		public double x7 = 0;
		public double y7 = 0;
		public double z7 = 0;
		public String dimension7 = "null";
		public double x8 = 0;
		public double y8 = 0;
		public double z8 = 0;
		public String dimension8 = "null";
		public double x9 = 0;
		public double y9 = 0;
		public double z9 = 0;
		public String dimension9 = "null";
		public double x10 = 0;
		public double y10 = 0;
		public double z10 = 0;
		public String dimension10 = "null";
		public double x11 = 0;
		public double y11 = 0;
		public double z11 = 0;
		public String dimension11 = "null";
		public double x12 = 0;
		public double y12 = 0;
		public double z12 = 0;
		public String dimension12 = "null";
		/**
		 * Save procedures refuse to store coordinates while this is true, and
		 * ClickprocReturnValueProcedure picks its label from it.
		 */
		public boolean isRemote = false;
		/**
		 * Page counter that starts at 1. The left and right procedures change it by one, and
		 * several display procedures test it against 1 and 4.
		 */
		public double page = 1;

		/**
		 * Sends the whole object to its own player only when the entity is a ServerPlayer; on any
		 * other entity, including the client copy, the call does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				AdvancedTeleportersMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Writes every field under a key equal to its field name, so readNBT must use the same
		 * keys; renaming a key here without changing it there loses saved data.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("x1", x1);
			nbt.m_128347_("y1", y1);
			nbt.m_128347_("z1", z1);
			nbt.m_128359_("dimension1", dimension1);
			nbt.m_128347_("x2", x2);
			nbt.m_128347_("y2", y2);
			nbt.m_128347_("z2", z2);
			nbt.m_128359_("dimension2", dimension2);
			nbt.m_128347_("x3", x3);
			nbt.m_128347_("y3", y3);
			nbt.m_128347_("z3", z3);
			nbt.m_128359_("dimension3", dimension3);
			nbt.m_128347_("x5", x5);
			nbt.m_128347_("y5", y5);
			nbt.m_128347_("z5", z5);
			nbt.m_128359_("dimension5", dimension5);
			nbt.m_128347_("x6", x6);
			nbt.m_128347_("y6", y6);
			nbt.m_128347_("z6", z6);
			nbt.m_128359_("dimension6", dimension6);
			nbt.m_128347_("x7", x7);
			nbt.m_128347_("y7", y7);
			nbt.m_128347_("z7", z7);
			nbt.m_128359_("dimension7", dimension7);
			nbt.m_128347_("x8", x8);
			nbt.m_128347_("y8", y8);
			nbt.m_128347_("z8", z8);
			nbt.m_128359_("dimension8", dimension8);
			nbt.m_128347_("x9", x9);
			nbt.m_128347_("y9", y9);
			nbt.m_128347_("z9", z9);
			nbt.m_128359_("dimension9", dimension9);
			nbt.m_128347_("x10", x10);
			nbt.m_128347_("y10", y10);
			nbt.m_128347_("z10", z10);
			nbt.m_128359_("dimension10", dimension10);
			nbt.m_128347_("x11", x11);
			nbt.m_128347_("y11", y11);
			nbt.m_128347_("z11", z11);
			nbt.m_128359_("dimension11", dimension11);
			nbt.m_128347_("x12", x12);
			nbt.m_128347_("y12", y12);
			nbt.m_128347_("z12", z12);
			nbt.m_128359_("dimension12", dimension12);
			nbt.m_128379_("isRemote", isRemote);
			nbt.m_128347_("page", page);
			return nbt;
		}

		/**
		 * Reads back every key written by writeNBT into the existing object, overwriting all
		 * fields in place.
		 */
		public void readNBT(Tag Tag) {
			// The cast assumes a compound tag; any other tag type throws ClassCastException.
			CompoundTag nbt = (CompoundTag) Tag;
			x1 = nbt.m_128459_("x1");
			y1 = nbt.m_128459_("y1");
			z1 = nbt.m_128459_("z1");
			dimension1 = nbt.m_128461_("dimension1");
			x2 = nbt.m_128459_("x2");
			y2 = nbt.m_128459_("y2");
			z2 = nbt.m_128459_("z2");
			dimension2 = nbt.m_128461_("dimension2");
			x3 = nbt.m_128459_("x3");
			y3 = nbt.m_128459_("y3");
			z3 = nbt.m_128459_("z3");
			dimension3 = nbt.m_128461_("dimension3");
			x5 = nbt.m_128459_("x5");
			y5 = nbt.m_128459_("y5");
			z5 = nbt.m_128459_("z5");
			dimension5 = nbt.m_128461_("dimension5");
			x6 = nbt.m_128459_("x6");
			y6 = nbt.m_128459_("y6");
			z6 = nbt.m_128459_("z6");
			dimension6 = nbt.m_128461_("dimension6");
			x7 = nbt.m_128459_("x7");
			y7 = nbt.m_128459_("y7");
			z7 = nbt.m_128459_("z7");
			dimension7 = nbt.m_128461_("dimension7");
			x8 = nbt.m_128459_("x8");
			y8 = nbt.m_128459_("y8");
			z8 = nbt.m_128459_("z8");
			dimension8 = nbt.m_128461_("dimension8");
			x9 = nbt.m_128459_("x9");
			y9 = nbt.m_128459_("y9");
			z9 = nbt.m_128459_("z9");
			dimension9 = nbt.m_128461_("dimension9");
			x10 = nbt.m_128459_("x10");
			y10 = nbt.m_128459_("y10");
			z10 = nbt.m_128459_("z10");
			dimension10 = nbt.m_128461_("dimension10");
			x11 = nbt.m_128459_("x11");
			y11 = nbt.m_128459_("y11");
			z11 = nbt.m_128459_("z11");
			dimension11 = nbt.m_128461_("dimension11");
			x12 = nbt.m_128459_("x12");
			y12 = nbt.m_128459_("y12");
			z12 = nbt.m_128459_("z12");
			dimension12 = nbt.m_128461_("dimension12");
			isRemote = nbt.m_128471_("isRemote");
			page = nbt.m_128459_("page");
		}
	}

	/**
	 * Carries a full PlayerVariables snapshot from server to client; it is registered as message 0
	 * on the mod channel.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decoding constructor: builds a fresh PlayerVariables and fills it from the compound tag
		 * read off the buffer.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		/**
		 * Used when sending: keeps a reference to the live object, which is serialized only when
		 * the channel encodes the message.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		/**
		 * The encoder writes the entire variable set as a single compound tag, mirroring the
		 * decoding constructor.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		/**
		 * Runs on receipt and schedules the update on the main thread, then marks the packet
		 * handled right away.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applies the data to the player reached from the Minecraft client instance. The
				// writeNBT/readNBT round trip copies values into that player's own object instead
				// of sharing the decoded one. If the capability is absent, nothing happens.
				Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data.writeNBT()));
			});
			context.setPacketHandled(true);
		}
	}
}
