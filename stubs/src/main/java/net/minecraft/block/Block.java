// Stand-in for Minecraft 1.16's Block.
package net.minecraft.block;

import net.minecraft.state.StateContainer;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
	private final StateContainer stateContainer;

	public Block(int stateCount) {
		stateContainer = new StateContainer(this, stateCount);
	}

	public StateContainer func_176194_O() {
		return stateContainer;
	}
}
