/*
 * Toggles the Joker flag in the player-variables capability of each entity matched by the
 * "Username" argument, and tells the caller whether it was enabled or disabled. The current value
 * is read with a fresh PlayerVariables fallback, and the opposite value is written through
 * setJoker. An entity without the capability reads the fallback's Joker value and gets no write,
 * yet the caller still receives the message.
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

public class IsJokerProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "Username")) {
				// Example: a target whose Joker is false is set to true and the caller sees
				// "Enabled joker for <name>."; running the command again flips it back to false.
				if (!(entityiterator.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).Joker) {
					{
						boolean _setval = true;
						entityiterator.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setJoker(_setval, entityiterator, capability));
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: Enabled joker for " + entityiterator.m_5446_().getString() + "."), false);
				} else {
					{
						boolean _setval = false;
						entityiterator.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setJoker(_setval, entityiterator, capability));
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: Disabled joker for " + entityiterator.m_5446_().getString() + "."), false);
				}
			}
		} catch (CommandSyntaxException e) {
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}

	/**
	 * The sync follows the assignment, so the synced data carries the new flag value.
	 */
	private static void setJoker(boolean value, Entity entityiterator, VelvetoModVariables.PlayerVariables capability) {
		capability.Joker = value;
		capability.syncPlayerVariables(entityiterator);
	}
}
