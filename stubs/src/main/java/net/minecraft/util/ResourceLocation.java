// Stand-in for Minecraft 1.16.
package net.minecraft.util;

public class ResourceLocation extends net.minecraft.resources.ResourceLocation {
	public ResourceLocation(String namespace, String path) {
		super(namespace, path);
	}
}
