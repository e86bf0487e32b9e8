// Stand-in for Minecraft's FriendlyByteBuf: a packet body of tags written and read in order, not the real FriendlyByteBuf.
package net.minecraft.network;

import net.minecraft.nbt.CompoundTag;

import java.util.ArrayDeque;
import java.util.Deque;

public class FriendlyByteBuf {
	private final Deque<CompoundTag> tags = new ArrayDeque<>();

	/** writeNbt: the tag as it is now. */
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		tags.add(tag.m_6426_());
		return this;
	}

	/** readNbt. */
	public CompoundTag m_130260_() {
		// An empty buffer gives null here; Minecraft's read would throw.
		return tags.poll();
	}
}
