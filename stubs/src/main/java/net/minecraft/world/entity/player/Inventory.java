// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	final ItemStack[] slots = new ItemStack[6];

	Inventory() {
		Arrays.fill(slots, ItemStack.f_41583_);
	}

	public ItemStack m_36052_(int armorSlot) {
		return slots[armorSlot + 2];
	}
}
