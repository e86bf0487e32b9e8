/*
 * Sends five configured chat lines to a player on every login, in the fixed order LINEONE to
 * LINEFIVE. The event handler forwards to the private execute, and the public one-argument execute
 * does the same without an event, so other code can resend the lines. Each line repeats the Player
 * and !m_5776_() guard, so an entity that fails it gets none of the five.
 */
package net.velveto.procedures;

import javax.annotation.Nullable;

import net.velveto.configuration.ConfigConfiguration;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MOTDProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Each config value is fetched at the moment it is sent and is not stored in this class.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(ConfigConfiguration.LINEONE.get()), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(ConfigConfiguration.LINETWO.get()), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(ConfigConfiguration.LINETHREE.get()), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(ConfigConfiguration.LINEFOUR.get()), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(ConfigConfiguration.LINEFIVE.get()), false);
	}
}
