// Stand-in for Minecraft.
package net.minecraft.network;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

public class FriendlyByteBuf {
	private final ByteArrayDataOutput written = ByteStreams.newDataOutput();
	private ByteArrayDataInput read;

	public FriendlyByteBuf m_130070_(String text) {
		written.writeUTF(text);
		return this;
	}

	public String m_130277_() {
		// Reads see only bytes written before the first read.
		if (read == null) read = ByteStreams.newDataInput(written.toByteArray());
		return read.readUTF();
	}
}
