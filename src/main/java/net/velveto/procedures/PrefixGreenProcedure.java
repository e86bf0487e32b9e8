/*
 * Sets a prefix colour value in the player-variables capability of each entity picked by the
 * command's Username argument, and tells both the sender and each player target. The value is
 * stored as a formatting-code string and pushed out with syncPlayerVariables once per target.
 */
package net.velveto.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.velveto.network.VelvetoModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PrefixGreenProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			// A CommandSyntaxException is shown to the sender, and then no target is changed.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "Username")) {
				// The sender is told once per target, so picking three players sends the sender
				// three lines, and a sender who is also a target gets two.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set prefix colour to green."), false);
				if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set prefix colour to green."), false);
				String _setval = "\u00A7a";
				// An entity without the capability is skipped with no error, even though both
				// messages above have already gone out.
				entityiterator.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.prefixcolour = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
			}
		} catch (CommandSyntaxException e) {
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
