/*
 * Sets the level time from the "Time" argument and confirms it to the command's entity when it is
 * a Player passing the m_5776_ check.
 */
package net.velveto.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetTimeProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			// Only a ServerLevel is changed; for any other LevelAccessor the time stays put but
			// the message still goes out. The int cast drops the fraction, so 6000.9 sets 6000
			// while the message shows 6000.9.
			if (world instanceof ServerLevel _level)
				_level.m_8615_((int) (DoubleArgumentType.getDouble(arguments, "Time")));
		}
		if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
			_player.m_5661_(Component.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set time to " + DoubleArgumentType.getDouble(arguments, "Time") + "."),
					false);
	}
}
