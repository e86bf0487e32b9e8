/*
 * Swaps an entity's position with the back position kept in its player-variables capability. It
 * saves the current coordinates, moves the entity to BackX/Y/Z, tells a player, and then stores
 * the saved coordinates as the new back point, so running it twice returns the entity to where it
 * started.
 */
package net.velveto.procedures;

import net.velveto.network.VelvetoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class BackProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The current position must be captured before the move, because after the teleport these
		// reads would give the destination.
		double BackXTemp = 0;
		double BackYTemp = 0;
		double BackZTemp = 0;
		BackXTemp = entity.m_20185_();
		BackYTemp = entity.m_20186_();
		BackZTemp = entity.m_20189_();
		{
			// With no capability, every coordinate comes from a fresh PlayerVariables, so the
			// entity goes to whatever the Back fields default to.
			entity.m_6021_(((entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).BackX),
					((entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).BackY),
					((entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).BackZ));
			// A ServerPlayer also gets the f_8906_ call with the same coordinates, plus its
			// m_146908_() and m_146909_() values.
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(((entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).BackX),
						((entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).BackY),
						((entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).BackZ), entity.m_146908_(), entity.m_146909_());
		}
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: Returned to last location."), false);
		{
			// Each coordinate is written and synced separately. For example, an entity at (10, 64,
			// 20) with back (0, 70, 0) lands at (0, 70, 0), and its back position becomes (10, 64,
			// 20).
			double _setval = BackXTemp;
			entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BackX = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = BackYTemp;
			entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BackY = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = BackZTemp;
			entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BackZ = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
