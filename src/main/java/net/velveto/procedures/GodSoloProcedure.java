/*
 * Toggles God on the command's own entity. The code writes and syncs the capability, copies the
 * stored value into the player's f_35934_ flag, calls m_6885_, and sends the player a status line.
 */
package net.velveto.procedures;

import net.velveto.network.VelvetoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GodSoloProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The fallback PlayerVariables lets an entity without the capability still pick a branch;
		// the ifPresent writes below then do nothing for it.
		if (!(entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).God) {
			{
				boolean _setval = true;
				entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.God = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player) {
				_player.m_150110_().f_35934_ = (entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).God;
				_player.m_6885_();
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: God mode enabled."), false);
		} else {
			if ((entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).God) {
				{
					boolean _setval = false;
					entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.God = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// In this branch the line is sent before the flag is copied, the reverse of the
				// enable branch; both steps happen in the same call, so the end state is the same.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: God mode disabled."), false);
				if (entity instanceof Player _player) {
					_player.m_150110_().f_35934_ = (entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).God;
					_player.m_6885_();
				}
			}
		}
	}
}
