/*
 * Toggles the Fly variable kept in an entity's VelvetoModVariables player-variables capability,
 * flipping false to true and true to false. Each branch first writes and syncs the capability,
 * then copies the stored value into the player's f_35936_ flag and calls m_6885_, and last sends
 * the player a status line.
 */
package net.velveto.procedures;

import net.velveto.network.VelvetoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class FlySoloProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// orElse supplies a new PlayerVariables so the test still runs on an entity without the
		// capability, and that instance's Fly value picks the branch.
		if (!(entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).Fly) {
			{
				boolean _setval = true;
				entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Fly = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player) {
				// Read back from the capability rather than taken from _setval, so the flag
				// matches what is stored; if the capability is absent the write above does nothing
				// and this reads a fresh PlayerVariables again.
				_player.m_150110_().f_35936_ = (entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).Fly;
				_player.m_6885_();
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: Flight enabled."), false);
		} else {
			if ((entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).Fly) {
				{
					boolean _setval = false;
					entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Fly = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player) {
					_player.m_150110_().f_35936_ = (entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).Fly;
					_player.m_6885_();
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: Flight disabled."), false);
			}
		}
	}
}
