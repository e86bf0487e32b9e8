/*
 * Teleports an entity to the home position stored in its player-variables capability, after
 * copying its current position into the Back fields of that same capability. HomeSet acts as a
 * flag: 0 means no home, so only a message is sent and nothing moves. Reads fall back to a fresh
 * PlayerVariables when the capability is absent, while writes made through ifPresent are skipped
 * in that case.
 */
package net.velveto.procedures;

import net.velveto.network.VelvetoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HomeProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Any HomeSet other than 0 counts as a set home.
		if ((entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).HomeSet == 0) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: You have not set a home."), false);
		} else {
			{
				// The Back position has to be captured before m_6021_ moves the entity; otherwise
				// it would record the home position itself.
				double _setval = entity.m_20185_();
				entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setBackX(_setval, entity, capability));
			}
			{
				double _setval = entity.m_20186_();
				entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setBackY(_setval, entity, capability));
			}
			{
				double _setval = entity.m_20189_();
				entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setBackZ(_setval, entity, capability));
			}
			{
				// Each Home coordinate re-reads the capability instead of caching it. The stored
				// home is only read and never changed here.
				entity.m_6021_((entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).HomeX, (entity
						.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).HomeY,
						(entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).HomeZ);
				// A ServerPlayer also gets m_9774_ on its f_8906_ field, which takes the home
				// coordinates together with the entity's own m_146908_ and m_146909_ values.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).HomeX,
							(entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).HomeY,
							(entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).HomeZ, entity.m_146908_(),
							entity.m_146909_());
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: You have arrived home."), false);
		}
	}

	/**
	 * Each setter assigns one field and then calls syncPlayerVariables, so one trip home runs the
	 * sync three times before the move.
	 */
	private static void setBackZ(double value, Entity entity, VelvetoModVariables.PlayerVariables capability) {
		capability.BackZ = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setBackY(double value, Entity entity, VelvetoModVariables.PlayerVariables capability) {
		capability.BackY = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setBackX(double value, Entity entity, VelvetoModVariables.PlayerVariables capability) {
		capability.BackX = value;
		capability.syncPlayerVariables(entity);
	}
}
