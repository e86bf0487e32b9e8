/*
 * Initialises a player's capability data on the first login only. While JoinedBefore is false, it
 * stores the display name from m_5446_ as Username and the configured DEFAULTPREFIX as Prefix,
 * then sets JoinedBefore to true. Later logins find the flag set and change nothing. The public
 * one-argument execute runs the same logic without an event by passing null.
 */
package net.velveto.procedures;

import javax.annotation.Nullable;

import net.velveto.configuration.ConfigConfiguration;
import net.velveto.network.VelvetoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JoinedBeforeUsernameSetProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event parameter is never read in the body, so both entry points behave the same.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).JoinedBefore) {
			{
				String _setval = entity.m_5446_().getString();
				// Username is captured only once here, so a later change to the display name is
				// not picked up by this code.
				entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setUsername(_setval, entity, capability));
			}
			{
				String _setval = ConfigConfiguration.DEFAULTPREFIX.get();
				entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setPrefix(_setval, entity, capability));
			}
			{
				// JoinedBefore is written last, so Username and Prefix are already stored when the
				// entity is marked as initialised.
				boolean _setval = true;
				entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setJoinedBefore(_setval, entity, capability));
			}
		}
	}

	private static void setJoinedBefore(boolean value, Entity entity, VelvetoModVariables.PlayerVariables capability) {
		capability.JoinedBefore = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setPrefix(String value, Entity entity, VelvetoModVariables.PlayerVariables capability) {
		capability.Prefix = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUsername(String value, Entity entity, VelvetoModVariables.PlayerVariables capability) {
		capability.Username = value;
		capability.syncPlayerVariables(entity);
	}
}
