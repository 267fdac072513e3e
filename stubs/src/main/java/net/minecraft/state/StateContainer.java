// Stand-in for Minecraft 1.16's StateContainer.
package net.minecraft.state;

import com.google.common.collect.ImmutableList;

import java.util.stream.IntStream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class StateContainer {
	private final ImmutableList<BlockState> states;

	public StateContainer(Block block, int stateCount) {
		states = IntStream.range(0, stateCount).mapToObj(i -> new BlockState(block, i)).collect(ImmutableList.toImmutableList());
	}

	public ImmutableList<BlockState> func_177619_a() {
		return states;
	}
}
