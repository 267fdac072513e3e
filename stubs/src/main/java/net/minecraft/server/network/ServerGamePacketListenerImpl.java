// Stand-in for Minecraft.
package net.minecraft.server.network;

import net.minecraft.network.Connection;

public record ServerGamePacketListenerImpl(Connection m_6198_) {
}
