// Stand-in for Minecraft 1.16's BlockState.
package net.minecraft.block;

public record BlockState(Block block, int index) {
	public String toString() {
		return block.getRegistryName() + "[" + index + "]";
	}
}
