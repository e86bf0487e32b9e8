/*
 * Moves the command's entity onto each entity matched by the Username argument. Before every move
 * it saves its current place into its own BackX, BackY and BackZ, then messages a Player with the
 * target's name.
 */
package net.velveto.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.velveto.network.VelvetoModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TPPlayerProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			// When the selector matches several entities, the caller is moved to each in turn. For
			// targets A then B, the back values end up holding A's position, because they are read
			// again after the move to A.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "Username")) {
				{
					double _setval = entity.m_20185_();
					entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BackX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_20186_();
					entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BackY = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_20189_();
					entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BackZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// This is the same move as in the position teleport, but the coordinates are
					// read from the target. A ServerPlayer also gets the m_9774_ call with its own
					// unchanged m_146908_ and m_146909_.
					entity.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity.m_146908_(), entity.m_146909_());
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: Teleported to " + entityiterator.m_5446_().getString() + "."), false);
			}
		} catch (CommandSyntaxException e) {
			// A syntax error in the Username argument is shown to the caller, who is not
			// moved.
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
