/*
 * Toggles an AFK flag for one entity. It reads the flag from the player-variables capability,
 * stores and syncs the opposite value, and then posts a chat line naming the entity.
 */
package net.velveto.procedures;

import net.velveto.network.VelvetoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AFKProcedureProcedure {
	/**
	 * Toggles the entity's AFK variable and announces the new state. With no capability, the read
	 * uses a fresh PlayerVariables and the write is skipped, so nothing is stored.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!((entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).AFK)) {
			{
				boolean _setval = true;
				entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AFK = _setval;
					// Syncing comes after the field is set, so the synced copy carries the new
					// value.
					capability.syncPlayerVariables(entity);
				});
			}
			// The announcement is skipped when m_5776_() is true or m_7654_() is null, but the
			// flag has already changed by then.
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_((entity.m_5446_().getString() + " is AFK.")), false);
		} else {
			if ((entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).AFK) {
				{
					boolean _setval = false;
					entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AFK = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_().m_240416_(Component.m_237113_((entity.m_5446_().getString() + " is no longer AFK.")), false);
			}
		}
	}
}
