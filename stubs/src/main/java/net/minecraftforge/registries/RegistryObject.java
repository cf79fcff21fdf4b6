// Stand-in for Forge's RegistryObject: filled when its register is.
package net.minecraftforge.registries;

public class RegistryObject<T> {
	T value;

	public T get() {
		return value;
	}
}
