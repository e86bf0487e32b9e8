/*
 * Sends the calling player their X, Y and Z coordinates as one line of text.
 */
package net.velveto.procedures;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GetPosProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The "##.##" pattern keeps at most two decimals and drops trailing zeros, and it does not
		// cap the integer digits: 1234.567 prints as 1234.57 and 64.0 as 64.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(
					"§8[§bM-Essentials§8]§f: Your current position is: X " + new DecimalFormat("##.##").format(entity.m_20185_()) + ", Y " + new DecimalFormat("##.##").format(entity.m_20186_()) + ", Z " + new DecimalFormat("##.##").format(entity.m_20189_()) + "."), false);
	}
}
