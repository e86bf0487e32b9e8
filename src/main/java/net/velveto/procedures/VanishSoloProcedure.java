/*
 * Toggles the invisible flag of the given entity itself and, for players, reports the new state;
 * null does nothing.
 */
package net.velveto.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class VanishSoloProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A false m_20145_ result sets the flag true and a true one sets it false, so repeated
		// calls alternate.
		if (!entity.m_20145_()) {
			entity.m_6842_(true);
			if (entity instanceof Player && !entity.m_9236_().m_5776_())
				((Player) entity).m_5661_(Component.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: You're now invisible."), false);
		} else if (entity.m_20145_()) {
			entity.m_6842_(false);
			if (entity instanceof Player && !entity.m_9236_().m_5776_())
				((Player) entity).m_5661_(Component.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: You're now visible."), false);
		}
	}
}
