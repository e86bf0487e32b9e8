/*
 * Gives the command's own entity a copy of the Item argument with Amount as its count, through
 * Forge's giveItemToPlayer, and confirms it; an entity that is not a Player gets no item and no
 * message.
 */
package net.velveto.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.text.DecimalFormat;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class GiveSoloProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			// The count is set on this copy, and the copy is the stack handed to giveItemToPlayer.
			ItemStack _setstack = ItemArgument.m_120963_(arguments, "Item").m_120979_().m_7968_().m_41777_();
			// Rounded half to even, as the "##" message rounds: an Amount of 2.9 gives and reports
			// 3 items.
			_setstack.m_41764_((int) Math.rint(DoubleArgumentType.getDouble(arguments, "Amount")));
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		// The message formats Amount itself and takes the name from the Item argument, not from
		// the stack handed out; the rounding above keeps the shown number equal to the count
		// given.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: Gave yourself " + new DecimalFormat("##").format(DoubleArgumentType.getDouble(arguments, "Amount")) + " x "
					+ ItemArgument.m_120963_(arguments, "Item").m_120979_().m_7968_().m_41611_().getString() + "."), false);
	}
}
