// Stand-in for Minecraft 1.16.
package net.minecraft.block;

public record BlockState(Block block, int index) {
	public String toString() {
		return block.getRegistryName() + "[" + index + "]";
	}
}
