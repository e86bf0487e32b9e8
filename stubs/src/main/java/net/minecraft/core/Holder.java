// Stand-in for Minecraft's Holder: a registered value, not the real Holder.
package net.minecraft.core;

public class Holder<T> {
	final T value;

	public Holder(T value) {
		this.value = value;
	}
}
