/*
 * Stores the "Prefix" argument on the command's own entity through PLAYER_VARIABLES_CAPABILITY,
 * syncs it, and confirms by message when that entity is a Player passing the m_5776_ check.
 */
package net.velveto.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.velveto.network.VelvetoModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetPrefixSoloProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Read into a local before the lambda so the captured value is effectively final; the
		// message below reads the argument again.
		String prefix = StringArgumentType.getString(arguments, "Prefix");
		// With no such capability present nothing is stored, but the confirmation is still sent.
		entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Prefix = prefix;
			capability.syncPlayerVariables(entity);
		});
		if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
			_player.m_5661_(Component.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Your prefix has been set to " + StringArgumentType.getString(arguments, "Prefix") + "."),
					false);
	}
}
