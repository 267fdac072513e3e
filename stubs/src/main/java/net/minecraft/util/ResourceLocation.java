// Stand-in for Minecraft 1.16's ResourceLocation.
package net.minecraft.util;

public class ResourceLocation extends net.minecraft.resources.ResourceLocation {
	public ResourceLocation(String namespace, String path) {
		super(namespace, path);
	}
}
