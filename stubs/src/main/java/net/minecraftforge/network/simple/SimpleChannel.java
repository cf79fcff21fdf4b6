// Stand-in for Forge's SimpleChannel: encodes each message and queues its delivery,
// which the host runs after each input: to the server with its player as sender, or to the client.
package net.minecraftforge.network.simple;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	public static final ArrayDeque<Consumer<ServerPlayer>> QUEUE = new ArrayDeque<>();
	private final Map<Class<?>, Function<Object, Consumer<ServerPlayer>>> messages = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, message -> {
			FriendlyByteBuf buffer = new FriendlyByteBuf();
			encoder.accept((M) message, buffer);
			return sender -> {
				NetworkEvent.Context context = new NetworkEvent.Context(sender);
				// Decodes from the same buffer the encoder wrote, so no bytes cross a network.
				handler.accept(decoder.apply(buffer), () -> context);
			};
		});
	}

	public void sendToServer(Object message) {
		QUEUE.add(messages.get(message.getClass()).apply(message));
	}

	public void send(PacketDistributor.PacketTarget target, Object message) {
		Consumer<ServerPlayer> delivery = messages.get(message.getClass()).apply(message);
		// Ignores the target, unlike Forge, which sends only to the chosen player.
		QUEUE.add(server -> delivery.accept(null));
	}
}
