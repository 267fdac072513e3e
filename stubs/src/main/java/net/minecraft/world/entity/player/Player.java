// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();

	public Player(Level level) {
		super(level);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		inventory.slots[slot.ordinal()] = stack;
	}

	public ItemStack m_21205_() {
		return inventory.slots[EquipmentSlot.MAINHAND.ordinal()];
	}

	public ItemStack m_21206_() {
		return inventory.slots[EquipmentSlot.OFFHAND.ordinal()];
	}
}
