/*
 * Sets the caller's usernamecolour player variable to one fixed code and syncs it. Beforehand, a
 * Player whose level is not client side receives a confirmation.
 */
package net.velveto.procedures;

import net.velveto.network.VelvetoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class UsernameBlueProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: Set username colour to blue."), false);
		{
			// This replaces any earlier usernamecolour outright, and running it twice leaves the
			// same value.
			String _setval = "§9";
			entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.usernamecolour = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
