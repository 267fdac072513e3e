// Stand-in for Forge 1.16's RegistryObject.
package net.minecraftforge.fml;

import java.util.function.Supplier;

public class RegistryObject<T> {
	private final Supplier<T> lookup;

	public RegistryObject(Supplier<T> lookup) {
		this.lookup = lookup;
	}

	public T get() {
		return lookup.get();
	}
}
