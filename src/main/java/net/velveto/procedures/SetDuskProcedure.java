/*
 * Moves the server level's clock to dusk and confirms it to the calling player.
 */
package net.velveto.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetDuskProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// With 24000 ticks per day starting at dawn, 12000 is half a day later, the 18:00 in the
		// message; the value is absolute, not added to the current time.
		if (world instanceof ServerLevel _level)
			_level.m_8615_(12000);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set time to dusk. 18:00PM."), false);
	}
}
