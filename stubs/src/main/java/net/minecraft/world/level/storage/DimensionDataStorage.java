// Stand-in for Minecraft's DimensionDataStorage: one saved-data instance per name, kept in memory, not the real DimensionDataStorage.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new LinkedHashMap<>();

	/** computeIfAbsent: nothing is on disk here, so a missing instance is always created. */
	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, key -> create.get());
	}

	/** What each instance would write to the world save, by name. */
	public String describe() {
		StringBuilder out = new StringBuilder();
		// Calls save on each instance but, unlike the real storage, leaves its dirty flag set.
		cache.forEach((name, data) -> out.append(name).append(data.m_77764_() ? " (dirty) " : " ").append(data.m_7176_(new CompoundTag())).append('\n'));
		return out.toString();
	}
}
