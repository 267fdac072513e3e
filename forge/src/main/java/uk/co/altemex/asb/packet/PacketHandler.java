/*
 * Sets up one Forge network channel that only connects when both sides report protocol version
 * "1", registers the armor-set message on it, and offers helpers to send a message to one player
 * or to the server. Received armor-set messages are applied only on the client, and are deferred
 * to the game thread.
 */
package uk.co.altemex.asb.packet;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketHandler {

    /**
     * Next message id: each registration takes the current value and then increments it, so the
     * registration order fixes the ids both sides must share.
     */
    public static int index = 0;

    private static final String PROTOCOL_VERSION = "1";

    private static final SimpleChannel HANDLER = NetworkRegistry.ChannelBuilder.named(new ResourceLocation("spacecatasb", "main_channel"))
            .clientAcceptedVersions(PROTOCOL_VERSION::equals)
            .serverAcceptedVersions(PROTOCOL_VERSION::equals)
            .networkProtocolVersion(() -> PROTOCOL_VERSION)
            .simpleChannel();

    public static void register() {
        HANDLER.registerMessage(index++, SendArmorSetsPacket.class, SendArmorSetsPacket::encode, SendArmorSetsPacket::new, PacketHandler::handleArmorSets);
    }

    public static void sendToClient(Object message, ServerPlayer player) {
        HANDLER.sendTo(message, player.f_8906_.m_6198_(), NetworkDirection.PLAY_TO_CLIENT);
    }

    public static void sendToServer(Object message) {
        HANDLER.sendToServer(message);
    }

    public static void handleArmorSets(SendArmorSetsPacket message, Supplier<NetworkEvent.Context> ctx) {
        // Only client-bound copies are applied; a copy arriving on the server is still marked
        // handled, but its data is dropped.
        if (ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
            ctx.get().enqueueWork(() -> message.clientHandleData());
        }
        ctx.get().setPacketHandled(true);
    }


}
