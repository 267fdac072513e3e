// Stand-in for Minecraft 1.16.
package net.minecraft.block;

import com.google.common.collect.ImmutableList;

import java.util.stream.IntStream;

import net.minecraft.state.StateContainer;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
	private final StateContainer stateContainer;

	public Block(int stateCount) {
		// States here are bare indices with no properties.
		stateContainer = new StateContainer(IntStream.range(0, stateCount).mapToObj(i -> new BlockState(this, i)).collect(ImmutableList.toImmutableList()));
	}

	public StateContainer func_176194_O() {
		return stateContainer;
	}
}
