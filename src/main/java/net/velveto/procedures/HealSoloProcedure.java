/*
 * Applies the targeted heal steps to the given entity itself: m_21219_ and m_21153_(20.0F) for
 * living entities, m_20095_ for any entity, m_38705_(20) on m_36324_ for players, then one
 * confirmation message to a player.
 */
package net.velveto.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class HealSoloProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.m_21219_();
		entity.m_20095_();
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.m_21153_(20.0F);
		if (entity instanceof Player _player)
			_player.m_36324_().m_38705_(20);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: You have been healed."), false);
	}
}
