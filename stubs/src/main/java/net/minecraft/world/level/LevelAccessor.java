// Stand-in for Minecraft's LevelAccessor: what the mod reads from a level, not the real LevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;

public interface LevelAccessor {
	boolean m_5776_();

	MinecraftServer m_7654_();

	RegistryAccess m_9598_();
}
