// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

import java.util.Objects;

public class ResourceLocation {
	private final String namespace;
	private final String path;

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public static ResourceLocation m_135820_(String key) {
		int colon = key.indexOf(':');
		return colon < 0 ? new ResourceLocation("minecraft", key) : new ResourceLocation(key.substring(0, colon), key.substring(colon + 1));
	}

	public boolean equals(Object o) {
		return o instanceof ResourceLocation other && namespace.equals(other.namespace) && path.equals(other.path);
	}

	public int hashCode() {
		return Objects.hash(namespace, path);
	}

	public String toString() {
		return namespace + ":" + path;
	}
}
