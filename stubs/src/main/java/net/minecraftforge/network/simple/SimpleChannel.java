// Stand-in for Forge's SimpleChannel: a message is encoded, decoded as a copy and handed to its handler on the other side.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
	private final Supplier<String> version;
	private final Predicate<String> clientAcceptedVersions;
	private final Predicate<String> serverAcceptedVersions;
	private final Map<Class<?>, BiConsumer<Object, NetworkDirection>> messages = new HashMap<>();

	public SimpleChannel(Supplier<String> version, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
		this.version = version;
		this.clientAcceptedVersions = clientAcceptedVersions;
		this.serverAcceptedVersions = serverAcceptedVersions;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, (message, direction) -> {
			FriendlyByteBuf buf = new FriendlyByteBuf();
			encoder.accept(type.cast(message), buf);
			NetworkEvent.Context context = new NetworkEvent.Context(direction);
			handler.accept(decoder.apply(buf), () -> context);
		});
	}

	public void sendTo(Object message, Connection connection, NetworkDirection direction) {
		Predicate<String> receiverAccepts = direction == NetworkDirection.PLAY_TO_CLIENT ? clientAcceptedVersions : serverAcceptedVersions;
		if (receiverAccepts.test(version.get())) {
			messages.get(message.getClass()).accept(message, direction);
		}
	}

	public void sendToServer(Object message) {
		sendTo(message, null, NetworkDirection.PLAY_TO_SERVER);
	}
}
