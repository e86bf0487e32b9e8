/*
 * Stores the Nickname argument as the calling entity's own Username capability value, syncs it,
 * and confirms to the caller. With no selector involved there is no CommandSyntaxException to
 * handle.
 */
package net.velveto.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.velveto.network.VelvetoModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetNicknameSoloProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			String _setval = StringArgumentType.getString(arguments, "Nickname");
			// If the entity lacks the capability, nothing is stored, yet the confirmation below is
			// still sent with the requested nickname.
			entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Username = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Your nickname has been set to " + StringArgumentType.getString(arguments, "Nickname") + "."), false);
	}
}
