/*
 * Saves the entity's current position as its home in the player-variables capability and marks the
 * home as set, then confirms to the player. Each of the four fields is written and synced on its
 * own, so one call performs four syncs.
 */
package net.velveto.procedures;

import net.velveto.network.VelvetoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetHomeProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = entity.m_20185_();
			entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HomeX = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Coordinates are stored as raw doubles with no rounding, so a player standing at 10.7
			// keeps 10.7.
			double _setval = entity.m_20186_();
			entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HomeY = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = entity.m_20189_();
			entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HomeZ = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The flag is written after the three coordinates, so once it reads 1 the position is
			// already in place; an entity without the capability gets none of this yet is still
			// told the home was set.
			double _setval = 1;
			entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HomeSet = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Home set. Use /home to travel here."), false);
	}
}
