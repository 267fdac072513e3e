// Stand-in for Minecraft 1.16.
package net.minecraft.state;

import com.google.common.collect.ImmutableList;

import net.minecraft.block.BlockState;

public record StateContainer(ImmutableList<BlockState> func_177619_a) {
}
