/*
 * Walks every entity the "Username" selector returns, confirming to both the sender and the
 * target. It then replaces prefixcolour with "§8" in the target's player-variables capability and
 * pushes the change with a sync.
 */
package net.velveto.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.velveto.network.VelvetoModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PrefixDarkGreyProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			// An empty selection leaves the loop body unrun. No confirmation and no capability
			// change happen.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "Username")) {
				if (entity instanceof Player _plr && !_plr.m_9236_().m_5776_())
					_plr.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: Set prefix colour to dark gray."), false);
				if (entityiterator instanceof Player _plr && !_plr.m_9236_().m_5776_())
					_plr.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: Set prefix colour to dark gray."), false);
				{
					String _setval = "§8";
					// If this entity lacks the capability, nothing is written or synced, although
					// both messages have already been sent.
					entityiterator.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.prefixcolour = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
