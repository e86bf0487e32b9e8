/*
 * Marks each entity matched by the "Username" argument as muted by writing the double 1 into
 * IsMuted in its capability, then messages the caller and the target. setIsMuted assigns the field
 * and then calls syncPlayerVariables. The current value is not checked, so muting an already-muted
 * target writes 1 again and repeats both messages.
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

public class MutePlayerProcedureProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "Username")) {
				{
					double _setval = 1;
					// An entity without the capability skips the write inside ifPresent but still
					// receives the messages below.
					entityiterator.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setIsMuted(_setval, entityiterator, capability));
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: You have muted " + entityiterator.m_5446_().getString() + "."), false);
				if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: You have been muted."), false);
			}
		} catch (CommandSyntaxException e) {
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}

	private static void setIsMuted(double value, Entity entityiterator, VelvetoModVariables.PlayerVariables capability) {
		capability.IsMuted = value;
		capability.syncPlayerVariables(entityiterator);
	}
}
