// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class TextComponent implements Component {
	private final String text;
	public ChatFormatting color;

	public TextComponent(String text) {
		this.text = text;
	}

	/**
	 * Last formatting wins; Minecraft merges them.
	 */
	public TextComponent m_130940_(ChatFormatting color) {
		this.color = color;
		return this;
	}

	public String getString() {
		return text;
	}
}
