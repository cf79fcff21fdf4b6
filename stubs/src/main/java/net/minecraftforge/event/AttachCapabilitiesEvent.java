// Stand-in for Forge's AttachCapabilitiesEvent: collects the providers for a new object.
package net.minecraftforge.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class AttachCapabilitiesEvent<T> {
	private final T object;
	private final Map<ResourceLocation, ICapabilitySerializable<?>> capabilities = new LinkedHashMap<>();

	public AttachCapabilitiesEvent(T object) {
		this.object = object;
	}

	public T getObject() {
		return object;
	}

	public void addCapability(ResourceLocation key, ICapabilitySerializable<?> provider) {
		// A duplicate key replaces the earlier provider here, unlike Forge, which throws.
		capabilities.put(key, provider);
	}

	public Map<ResourceLocation, ICapabilitySerializable<?>> getCapabilities() {
		return capabilities;
	}
}
