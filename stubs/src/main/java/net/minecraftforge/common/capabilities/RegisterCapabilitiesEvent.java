// Stand-in for Forge's RegisterCapabilitiesEvent: registers capability types by class, not the real RegisterCapabilitiesEvent.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
		CapabilityManager.CAPABILITIES.computeIfAbsent(type.getName(), Capability::new);
	}
}
