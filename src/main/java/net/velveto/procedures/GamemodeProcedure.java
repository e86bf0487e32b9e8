/*
 * Sets the game mode of every entity matched by the Username selector, choosing the mode from the
 * Gamemode number: 0 survival, 1 creative, 2 adventure, 3 spectator. Only ServerPlayer targets
 * change mode, and the confirmation goes to the sender, not to the target.
 */
package net.velveto.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class GamemodeProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity target : EntityArgument.m_91461_(arguments, "Username")) {
				// The double is compared for exact equality, so a value such as 1.5 or 4 matches
				// no branch: that target is left alone and no line is sent.
				if (DoubleArgumentType.getDouble(arguments, "Gamemode") == 0) {
					if (target instanceof ServerPlayer _player)
						_player.m_143403_(GameType.SURVIVAL);
					// Sent once per matched target and without the target's name, so a selector
					// matching three players gives the sender three identical lines; a target that
					// is not a ServerPlayer still triggers the line though its mode was not
					// changed.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: Gamemode set to survival."), false);
				} else if (DoubleArgumentType.getDouble(arguments, "Gamemode") == 1) {
					if (target instanceof ServerPlayer _player)
						_player.m_143403_(GameType.CREATIVE);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: Gamemode set to creative."), false);
				} else if (DoubleArgumentType.getDouble(arguments, "Gamemode") == 2) {
					if (target instanceof ServerPlayer _player)
						_player.m_143403_(GameType.ADVENTURE);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: Gamemode set to adventure."), false);
				} else if (DoubleArgumentType.getDouble(arguments, "Gamemode") == 3) {
					if (target instanceof ServerPlayer _player)
						_player.m_143403_(GameType.SPECTATOR);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: Gamemode set to spectator."), false);
				}
			}
		} catch (CommandSyntaxException e) {
			// A selector that fails to resolve is shown to the sender. The command then ends with
			// no change.
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
