// Stand-in for Minecraft's RegistryAccess: the registries a level can look up, not the real RegistryAccess.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

import java.util.HashMap;
import java.util.Map;

public class RegistryAccess {
	private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

	public <E> void add(ResourceKey<? extends Registry<E>> key, Registry<E> registry) {
		registries.put(key, registry);
	}

	/** registryOrThrow. */
	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		Registry<E> registry = (Registry<E>) registries.get(key);
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key);
		return registry;
	}
}
