// Stand-in for Minecraft's SavedData: level data that can be written to a tag, not the real SavedData.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	private boolean dirty;

	public abstract CompoundTag m_7176_(CompoundTag tag);

	/** setDirty. */
	public void m_77762_() {
		// Never cleared here; real saving resets it.
		dirty = true;
	}

	public boolean m_77764_() {
		return dirty;
	}
}
