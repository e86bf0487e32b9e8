// Stand-in for Forge's AttachCapabilitiesEvent: collects the capability providers for a new object, not the real AttachCapabilitiesEvent.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.Event;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttachCapabilitiesEvent<T> extends Event {
	private final T object;
	private final Map<String, ICapabilityProvider> capabilities = new LinkedHashMap<>();

	public AttachCapabilitiesEvent(T object) {
		this.object = object;
	}

	public T getObject() {
		return object;
	}

	public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
		if (capabilities.putIfAbsent(key.toString(), provider) != null)
			throw new IllegalStateException("Duplicate Capability Key: " + key);
	}

	/**
	 * Returns the live map keyed by strings, where Forge gives a read-only view keyed by
	 * ResourceLocation.
	 */
	public Map<String, ICapabilityProvider> getCapabilities() {
		return capabilities;
	}
}
