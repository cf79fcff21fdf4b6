// Stand-in for the game's ResourceKey: a registry name and a location, printed as the game prints them.
package net.minecraft.resources;

public class ResourceKey<T> {
	private final ResourceLocation registry, location;

	public ResourceKey(ResourceLocation registry, ResourceLocation location) {
		this.registry = registry;
		this.location = location;
	}

	@Override
	public String toString() {
		return "ResourceKey[" + registry + " / " + location + "]";
	}
}
