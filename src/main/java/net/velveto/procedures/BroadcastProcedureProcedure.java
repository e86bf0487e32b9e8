/*
 * Posts the command's "Message" argument after a fixed prefix through m_7654_().m_6846_(), then
 * writes the same line to VelvetoMod.LOGGER.
 */
package net.velveto.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.velveto.VelvetoMod;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;

public class BroadcastProcedureProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		if (!world.m_5776_() && world.m_7654_() != null)
			world.m_7654_().m_6846_().m_240416_(Component.m_237113_("§8[§bBroadcast§8]§f: "
					+ new Object() {
						// The anonymous object lets the checked CommandSyntaxException be caught
						// inside an expression. If reading the argument fails, the text is empty
						// and only the prefix goes out.
						public String getMessage() {
							try {
								return MessageArgument.m_96835_(arguments, "Message").getString();
							} catch (CommandSyntaxException ignored) {
							}
							return "";
						}
					}.getMessage()),
					false);
		// The log line is written even when the chat send is skipped, and it reads the argument a
		// second time.
		VelvetoMod.LOGGER.info("§8[§bBroadcast§8]§f: " + new Object() {
			public String getMessage() {
				try {
					return MessageArgument.m_96835_(arguments, "Message").getString();
				} catch (CommandSyntaxException ignored) {
				}
				return "";
			}
		}.getMessage());
	}
}
