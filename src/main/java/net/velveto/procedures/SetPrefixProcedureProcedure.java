/*
 * Assigns the "Prefix" argument text to each entity matched by the "Username" argument, storing it
 * in the PLAYER_VARIABLES_CAPABILITY instance and syncing it. It then messages the command's
 * entity and the target, each only when that entity is a Player passing the m_5776_ check. A
 * CommandSyntaxException from the argument lookups is sent to the command source as an error text.
 */
package net.velveto.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.velveto.network.VelvetoModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetPrefixProcedureProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			// If resolving "Username" throws, no target is changed and control jumps to the catch
			// below.
			for (Entity i : EntityArgument.m_91461_(arguments, "Username")) {
				String prefix = StringArgumentType.getString(arguments, "Prefix");
				// An entity without the capability is skipped silently by ifPresent, yet both
				// messages below are still sent.
				i.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Prefix = prefix;
					capability.syncPlayerVariables(i);
				});
				// When the command's entity is also one of the targets, it receives both this
				// message and the one below.
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
					_player.m_5661_(
							Component.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: You have set " + i.m_5446_().getString() + "'s prefix to "
									+ StringArgumentType.getString(arguments, "Prefix") + "."),
							false);
				}
				if ((i instanceof Player _player && !_player.m_9236_().m_5776_())) {
					_player.m_5661_(Component.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Your prefix has been set to " + StringArgumentType.getString(arguments, "Prefix") + "."),
							false);
				}
			}
		} catch (CommandSyntaxException e) {
			// The error reaches the source and the method then returns normally rather than
			// rethrowing.
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
