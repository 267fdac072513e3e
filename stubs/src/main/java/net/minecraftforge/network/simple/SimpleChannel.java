// Stand-in for Forge.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry.ChannelBuilder;

public class SimpleChannel {
	private final ChannelBuilder versions;
	private final Map<Class<?>, BiConsumer<Object, NetworkDirection>> messages = new HashMap<>();

	public SimpleChannel(ChannelBuilder versions) {
		this.versions = versions;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		// The index is ignored.
		messages.put(type, (message, direction) -> {
			FriendlyByteBuf buf = new FriendlyByteBuf();
			encoder.accept(type.cast(message), buf);
			NetworkEvent.Context context = new NetworkEvent.Context(direction);
			handler.accept(decoder.apply(buf), () -> context);
		});
	}

	/**
	 * Handles the message here at once and ignores connection, where Forge sends it over that
	 * connection.
	 */
	public void sendTo(Object message, Connection connection, NetworkDirection direction) {
		boolean toClient = direction == NetworkDirection.PLAY_TO_CLIENT;
		if ((toClient ? versions.clientAcceptedVersions : versions.serverAcceptedVersions).test(versions.networkProtocolVersion.get())) {
			messages.get(message.getClass()).accept(message, direction);
		}
	}

	public void sendToServer(Object message) {
		sendTo(message, null, NetworkDirection.PLAY_TO_SERVER);
	}
}
