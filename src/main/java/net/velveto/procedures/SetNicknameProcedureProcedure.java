/*
 * Sets the Username field of the player-variables capability to the Nickname argument for every
 * entity picked by the Username argument, syncs it, and messages both the sender and each player
 * target. A bad selector ends as an error message on the command source.
 */
package net.velveto.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.velveto.network.VelvetoModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetNicknameProcedureProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "Username")) {
				// The Nickname argument is read again for each target and for each message, but it
				// is the same text every time, so all targets get an identical nickname.
				String _setval = StringArgumentType.getString(arguments, "Nickname");
				entityiterator.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Username = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
				// The sender's line names the target by display name and is sent once per target;
				// a sender who picks themselves receives both this line and the one below.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: You have set " + entityiterator.m_5446_().getString() + "'s nickname to " + StringArgumentType.getString(arguments, "Nickname") + ".")), false);
				if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Your nickname has been set to " + StringArgumentType.getString(arguments, "Nickname") + "."), false);
			}
		} catch (CommandSyntaxException e) {
			// A selector failure lands here before any target is changed, because the entity list
			// is resolved before the loop begins.
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
