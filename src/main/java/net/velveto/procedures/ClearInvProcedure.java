package net.velveto.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ClearInvProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			// Only Player targets are emptied, but the sender is told for every match, player or
			// not. A selector failure is shown to the sender and changes nothing.
			for (Entity ClearTarget : EntityArgument.m_91461_(arguments, "Username")) {
				if (ClearTarget instanceof Player _player) {
					_player.m_150109_().m_6211_();
				}
				if (ClearTarget instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: Your inventory was emptied."), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: " + ClearTarget.m_5446_().getString() + "'s inventory was emptied."), false);
			}
		} catch (CommandSyntaxException e) {
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
