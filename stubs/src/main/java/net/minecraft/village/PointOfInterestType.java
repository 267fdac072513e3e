// Stand-in for Minecraft 1.16.
package net.minecraft.village;

import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class PointOfInterestType extends ForgeRegistryEntry<PointOfInterestType> {
	/**
	 * Ignores all arguments, while Minecraft keeps them.
	 */
	public PointOfInterestType(String name, Set<BlockState> blockStates, int maxFreeTickets, int validRange) {
	}
}
