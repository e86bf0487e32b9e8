/*
 * Moves the server level's clock to dawn and confirms it to the calling player.
 */
package net.velveto.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetDawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Day time counts 24000 ticks per day with 0 at dawn, so 24000 is the dawn of the next
		// day; a non-server level is left unchanged but the message is still sent.
		if (world instanceof ServerLevel _level)
			_level.m_8615_(24000);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set time to dawn. 06:00AM."), false);
	}
}
