/*
 * Toggles invisibility for every entity matched by the "Username" command argument, messaging each
 * affected player and the command's entity; argument errors are reported to the command source
 * instead.
 */
package net.velveto.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class VanishProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			// m_91461_ resolves the argument against the context and may throw the
			// CommandSyntaxException caught below; each match is toggled on its own, so in a mixed
			// selection the visible ones become hidden and the hidden ones shown.
			for (var entityiterator : EntityArgument.m_91461_(arguments, "Username")) {
				if (!entityiterator.m_20145_()) {
					entityiterator.m_6842_(true);
					if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
						((Player) entityiterator).m_5661_(Component.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: You're now invisible."), false);
					// The sender's confirmation uses the target's m_5446_ text, e.g. "You made Foo
					// invisible." for a target whose name text is Foo; a sender who is also a
					// target receives both messages.
					if (entity instanceof Player && !entity.m_9236_().m_5776_())
						((Player) entity).m_5661_(Component.m_237113_(new StringBuilder("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: You made ").append(entityiterator.m_5446_().getString()).append(" invisible.").toString()), false);
				} else if (entityiterator.m_20145_()) {
					entityiterator.m_6842_(false);
					if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
						((Player) entityiterator).m_5661_(Component.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: You're now visible."), false);
					if (entity instanceof Player && !entity.m_9236_().m_5776_())
						((Player) entity).m_5661_(Component.m_237113_(new StringBuilder("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: You made ").append(entityiterator.m_5446_().getString()).append(" visible.").toString()), false);
				}
			}
		} catch (CommandSyntaxException e) {
			// If the argument fails to resolve, no target changes and the sender is shown the error.
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
