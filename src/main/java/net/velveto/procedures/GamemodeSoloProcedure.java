/*
 * Applies the same Gamemode mapping (0 survival, 1 creative, 2 adventure, 3 spectator) to the
 * command's own entity and confirms the result to that entity.
 */
package net.velveto.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class GamemodeSoloProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// No selector is resolved here, so there is no CommandSyntaxException to catch; a Gamemode
		// with a fraction or outside 0 to 3 changes nothing and sends nothing.
		if (DoubleArgumentType.getDouble(arguments, "Gamemode") == 0) {
			if (entity instanceof ServerPlayer _player)
				_player.m_143403_(GameType.SURVIVAL);
			// The line is sent to any Player that passes the m_5776_ check, even one that is not a
			// ServerPlayer and so had no mode set above.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: Gamemode set to survival."), false);
		} else if (DoubleArgumentType.getDouble(arguments, "Gamemode") == 1) {
			if (entity instanceof ServerPlayer _player)
				_player.m_143403_(GameType.CREATIVE);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: Gamemode set to creative."), false);
		} else if (DoubleArgumentType.getDouble(arguments, "Gamemode") == 2) {
			if (entity instanceof ServerPlayer _player)
				_player.m_143403_(GameType.ADVENTURE);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: Gamemode set to adventure."), false);
		} else if (DoubleArgumentType.getDouble(arguments, "Gamemode") == 3) {
			if (entity instanceof ServerPlayer _player)
				_player.m_143403_(GameType.SPECTATOR);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: Gamemode set to spectator."), false);
		}
	}
}
