// Stand-in for Minecraft.
package net.minecraft.resources;

public class ResourceLocation {
	private final String namespace;
	private final String path;

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public static ResourceLocation m_135820_(String key) {
		int colon = key.indexOf(':');
		// Does no character checks, unlike Minecraft, which rejects invalid keys.
		return colon < 0 ? new ResourceLocation("minecraft", key) : new ResourceLocation(key.substring(0, colon), key.substring(colon + 1));
	}

	public boolean equals(Object o) {
		return o instanceof ResourceLocation && toString().equals(o.toString());
	}

	public int hashCode() {
		return toString().hashCode();
	}

	public String toString() {
		return namespace + ":" + path;
	}
}
