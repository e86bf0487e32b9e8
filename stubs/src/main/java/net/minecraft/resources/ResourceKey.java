// Stand-in for Minecraft's ResourceKey: the typed name of a registry or a registry entry, not the real ResourceKey.
package net.minecraft.resources;

public class ResourceKey<T> {
	private final String location;

	/**
	 * Keys with the same name stay unequal here; Minecraft interns them.
	 */
	public ResourceKey(String location) {
		this.location = location;
	}

	@Override
	public String toString() {
		return "ResourceKey[" + location + "]";
	}
}
