// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class MobEffect extends ForgeRegistryEntry<MobEffect> {
	public Component m_19482_() {
		// Gives the registry name, not the translated name Minecraft shows.
		return new TextComponent(getRegistryName().toString());
	}
}
