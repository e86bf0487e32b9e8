/*
 * Applies a fixed set of changes to every entity matched by the command's "Username" argument, and
 * reports each one to both the target and the caller. For each target, living entities get
 * m_21219_ and m_21153_(20.0F), every entity gets m_20095_, and players also get m_38705_(20) on
 * the object returned by m_36324_. The caller entity only receives messages here, but it must not
 * be null or nothing runs.
 */
package net.velveto.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class HealProcedureProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			// A CommandSyntaxException while resolving the selector is shown to the caller below,
			// and no entity is changed.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "Username")) {
				if (entityiterator instanceof LivingEntity _livEnt)
					_livEnt.m_21219_();
				entityiterator.m_20095_();
				if (entityiterator instanceof LivingEntity _livEnt)
					_livEnt.m_21153_(20.0F);
				if (entityiterator instanceof Player _player)
					_player.m_36324_().m_38705_(20);
				if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: You have been healed."), false);
				// The caller is told once per target, so a selector that matches three entities
				// sends three "You healed" lines to the caller.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: You healed " + entityiterator.m_5446_().getString() + "."), false);
			}
		} catch (CommandSyntaxException e) {
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
