/*
 * Sends a private message: for each entity the "Username" argument selects, one line naming the
 * sender, the target and the "Message" text goes to both the sender and that target. Each copy is
 * sent only to a Player for which the negated m_5776_ check on its m_9236_ result holds.
 */
package net.velveto.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PMProcedureProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			// The target collection is resolved once, before the first pass, so a bad selector
			// ends in the catch below with nothing sent. An empty selection sends nothing at all.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "Username")) {
				if (entity instanceof Player _plr && !_plr.m_9236_().m_5776_())
					_plr.m_5661_(Component.m_237113_("§8[§bPrivate§8]§f " + entity.m_5446_().getString() + " > " + entityiterator.m_5446_().getString() + ": " + new Object() {
						public String getMessage() {
							try {
								return MessageArgument.m_96835_(arguments, "Message").getString();
							} catch (CommandSyntaxException ignored) {
								// A failed parse gives an empty body instead of aborting, so the
								// line is still sent and ends in ": ".
								return "";
							}
						}
					}.getMessage()), false);
				// This check is independent of the sender's copy above, so a sender who names
				// themselves receives the same line twice.
				if (entityiterator instanceof Player _plr && !_plr.m_9236_().m_5776_())
					_plr.m_5661_(Component.m_237113_("§8[§bPrivate§8]§f " + entity.m_5446_().getString() + " > " + entityiterator.m_5446_().getString() + ": " + new Object() {
						public String getMessage() {
							try {
								return MessageArgument.m_96835_(arguments, "Message").getString();
							} catch (CommandSyntaxException ignored) {
								return "";
							}
						}
					}.getMessage()), false);
			}
		} catch (CommandSyntaxException e) {
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
