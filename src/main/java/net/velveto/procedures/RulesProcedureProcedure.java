/*
 * Shows the server rules to one entity as ten separate chat messages, one per configured line,
 * read from ConfigConfiguration at the moment of the call rather than cached. Lines always go out
 * in the fixed order one to ten, so each config entry becomes exactly one message and a rule
 * cannot span two entries in one line.
 */
package net.velveto.procedures;

import net.velveto.configuration.ConfigConfiguration;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RulesProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The player and side test is repeated for each of the ten lines; a non-player entity
		// receives none of them, and nothing else happens.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_((ConfigConfiguration.RULESLINEONE.get())), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_((ConfigConfiguration.RULESLINETWO.get())), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_((ConfigConfiguration.RULESLINETHREE.get())), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_((ConfigConfiguration.RULESLINEFOUR.get())), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_((ConfigConfiguration.RULESLINEFIVE.get())), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_((ConfigConfiguration.RULESLINESIX.get())), false);
		// Every config value is fetched fresh here, so an edited line shows on the next call
		// without reloading anything in this method.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_((ConfigConfiguration.RULESLINESEVEN.get())), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_((ConfigConfiguration.RULESLINEEIGHT.get())), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_((ConfigConfiguration.RULESLINENINE.get())), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_((ConfigConfiguration.RULESLINETEN.get())), false);
	}
}
