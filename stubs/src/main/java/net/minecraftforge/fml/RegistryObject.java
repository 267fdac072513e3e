// Stand-in for Forge 1.16.
package net.minecraftforge.fml;

import java.util.function.Supplier;

public record RegistryObject<T>(Supplier<T> lookup) {
	public T get() {
		// A missing entry gives the registry default, where Forge throws.
		return lookup.get();
	}
}
