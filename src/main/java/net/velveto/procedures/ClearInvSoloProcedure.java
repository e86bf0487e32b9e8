/*
 * Empties a Player's inventory with m_6211_() and tells that player. Any other entity is left
 * unchanged and gets no message.
 */
package net.velveto.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ClearInvSoloProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			_player.m_150109_().m_6211_();
		}
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: Your inventory was emptied."), false);
	}
}
