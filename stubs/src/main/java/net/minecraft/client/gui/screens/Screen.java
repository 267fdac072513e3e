// Stand-in for Minecraft's Screen: whether shift is held, as the host sets it.
package net.minecraft.client.gui.screens;

public class Screen {
	public static boolean shiftDown;

	public static boolean m_96638_() {
		return shiftDown;
	}
}
