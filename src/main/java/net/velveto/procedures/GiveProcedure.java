/*
 * Gives each player matched by the Username selector a stack of the Item argument with Amount as
 * its count, and tells both the giver and each receiver. Every receiver gets its own copy of the
 * item, and matches that are not players get nothing and produce no message.
 */
package net.velveto.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.text.DecimalFormat;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class GiveProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity target : EntityArgument.m_91461_(arguments, "Username")) {
				if (target instanceof Player _player) {
					// A fresh copy is made on each pass, so the count set below applies to this
					// target's stack alone.
					ItemStack _setstack = ItemArgument.m_120963_(arguments, "Item").m_120979_().m_7968_().m_41777_();
					// Rounded half to even, as the "##" format in the messages rounds: an Amount of
					// 2.9 gives and reports 3 items.
					_setstack.m_41764_((int) Math.rint(DoubleArgumentType.getDouble(arguments, "Amount")));
					// Forge's helper puts the stack into the player's inventory and drops whatever
					// does not fit, so the player still gets the full Amount when the inventory is
					// full.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// The giver is told once for each matched player.
				if (target instanceof Player && entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: You gave " + target.m_5446_().getString() + " " + new DecimalFormat("##").format(DoubleArgumentType.getDouble(arguments, "Amount")) + " x "
							+ ItemArgument.m_120963_(arguments, "Item").m_120979_().m_7968_().m_41611_().getString() + "."), false);
				// The receiver's line names the giver by m_5446_; a giver who selects themselves
				// gets both the line above and this one.
				if (target instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: " + entity.m_5446_().getString() + " gave you " + new DecimalFormat("##").format(DoubleArgumentType.getDouble(arguments, "Amount")) + " x "
							+ ItemArgument.m_120963_(arguments, "Item").m_120979_().m_7968_().m_41611_().getString() + "."), false);
			}
		} catch (CommandSyntaxException e) {
			// A selector that fails to resolve is shown to the giver. No item is given.
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
