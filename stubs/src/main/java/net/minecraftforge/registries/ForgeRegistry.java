// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>> {
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final V defaultValue;

	public ForgeRegistry(String defaultKey, V defaultValue) {
		this.defaultValue = defaultValue == null ? null : register(defaultKey, defaultValue);
	}

	public V register(String key, V value) {
		value.registryName = ResourceLocation.m_135820_(key);
		entries.put(value.registryName, value);
		return value;
	}

	public V getValue(ResourceLocation key) {
		return entries.getOrDefault(key, defaultValue);
	}

	public Collection<V> getValues() {
		return entries.values();
	}
}
