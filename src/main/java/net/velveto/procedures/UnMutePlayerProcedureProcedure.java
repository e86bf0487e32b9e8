/*
 * Clears the IsMuted variable on every entity matched by Username, syncs it, and tells both the
 * sender and each matched player. Only the target's variables change, and no one is moved.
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

public class UnMutePlayerProcedureProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "Username")) {
				{
					// 0 marks the target as not muted. An entity without the capability is skipped
					// silently, yet both messages are still sent.
					double _setval = 0;
					entityiterator.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.IsMuted = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				// The sender's message goes out once per target, so a selector matching three
				// players yields three lines.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: You have unmuted " + entityiterator.m_5446_().getString() + "."), false);
				if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: You have been unmuted."), false);
			}
		} catch (CommandSyntaxException e) {
			// A bad Username argument is shown to the sender, and no one is unmuted.
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
