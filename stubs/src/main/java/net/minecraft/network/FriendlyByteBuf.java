// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
	private byte[] bytes = new byte[0];
	private int readIndex;

	public FriendlyByteBuf m_130070_(String text) {
		byte[] utf = text.getBytes(StandardCharsets.UTF_8);
		bytes = ByteBuffer.allocate(bytes.length + 4 + utf.length).put(bytes).putInt(utf.length).put(utf).array();
		return this;
	}

	public String m_130277_() {
		ByteBuffer buffer = ByteBuffer.wrap(bytes, readIndex, bytes.length - readIndex);
		byte[] utf = new byte[buffer.getInt()];
		buffer.get(utf);
		readIndex = buffer.position();
		return new String(utf, StandardCharsets.UTF_8);
	}
}
