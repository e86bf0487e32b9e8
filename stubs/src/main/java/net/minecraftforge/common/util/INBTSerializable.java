// Stand-in for Forge's INBTSerializable: something written to and read from a tag, not the real INBTSerializable.
package net.minecraftforge.common.util;

import net.minecraft.nbt.Tag;

public interface INBTSerializable<T extends Tag> {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
