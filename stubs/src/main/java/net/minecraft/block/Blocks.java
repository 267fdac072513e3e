// Stand-in for Minecraft 1.16.
package net.minecraft.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block field_150350_a = ForgeRegistries.BLOCKS.getValue(ResourceLocation.m_135820_("minecraft:air"));
}
