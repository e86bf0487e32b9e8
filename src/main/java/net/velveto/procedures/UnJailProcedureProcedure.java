/*
 * Releases each entity matched by Username. It clears the target's IsJailed variable, moves the
 * target to the BackX, BackY and BackZ stored in the target's own player variables, and messages
 * both sender and target. Unlike the teleport commands, the variables read and written here belong
 * to the target, not the sender.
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

public class UnJailProcedureProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "Username")) {
				{
					// IsJailed is a double, so 0 marks the target as not jailed. It is synced
					// before the move.
					double _setval = 0;
					entityiterator.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.IsJailed = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					// If the target has no capability, each orElse builds a fresh PlayerVariables
					// and its default Back values are used. Every coordinate is looked up on its
					// own, six lookups in all when the ServerPlayer branch also runs.
					entityiterator.m_6021_(entityiterator.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables()).BackX, entityiterator.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables()).BackY,
							entityiterator.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables()).BackZ);
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entityiterator.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables()).BackX, entityiterator.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables()).BackY,
								entityiterator.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables()).BackZ, entityiterator.m_146908_(), entityiterator.m_146909_());
				}
				// When the sender is also one of the targets, both messages reach the same player.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: You have unjailed " + entityiterator.m_5446_().getString() + "."), false);
				if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: You have been released from jail. Follow the rules next time!"), false);
			}
		} catch (CommandSyntaxException e) {
			// A bad Username argument is shown to the sender, and no one is changed.
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
