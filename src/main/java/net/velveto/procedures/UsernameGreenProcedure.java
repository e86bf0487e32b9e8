/*
 * Sets the entity's stored username colour to the green code and confirms it in chat to a player;
 * null input returns at once.
 */
package net.velveto.procedures;

import net.velveto.network.VelvetoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class UsernameGreenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The confirmation is sent before the capability lookup, so it appears even when no colour
		// gets stored.
		if (entity instanceof Player && !entity.m_9236_().m_5776_())
			((Player) entity).m_5661_(Component.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set username colour to green."), false);
		String _setval = "\u00A7a";
		entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.usernamecolour = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
