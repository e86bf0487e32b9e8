// Stand-in for Minecraft's ServerLevel: the server's overworld with its day time, entities and saved data, not the real ServerLevel.
package net.minecraft.server.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

import java.util.ArrayList;
import java.util.List;

public class ServerLevel extends Level {
	public final List<Entity> entities = new ArrayList<>();
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private long dayTime;

	public ServerLevel(MinecraftServer server, RegistryAccess registryAccess) {
		super(registryAccess);
		this.server = server;
	}

	@Override
	public boolean m_5776_() {
		return false;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	public long m_46468_() {
		return dayTime;
	}

	/** setDayTime. */
	public void m_8615_(long dayTime) {
		this.dayTime = dayTime;
	}

	/** addFreshEntity. */
	public boolean m_7967_(Entity entity) {
		// Always adds and returns true; the real level can refuse an entity, such as one already
		// added, and return false.
		return entities.add(entity);
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}
}
