/*
 * Toggles the God variable in the player-variables capability of every entity matched by the
 * Username selector. Each target flips on its own current value, so a mixed group ends with every
 * member inverted. After the capability write and sync, the stored value is copied into the
 * player's f_35934_ flag and m_6885_ is called. Enabling tells both the sender and the target,
 * while disabling tells only the sender.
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

public class GodProcedureProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity target : EntityArgument.m_91461_(arguments, "Username")) {
				// When a target lacks the capability, orElse supplies a fresh PlayerVariables, the
				// ifPresent write below does nothing, and the flag copy reads that fresh instance
				// again.
				if (!(target.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).God) {
					{
						boolean _setval = true;
						target.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.God = _setval;
							capability.syncPlayerVariables(target);
						});
					}
					if (target instanceof Player _player) {
						// Read back after the write instead of using _setval, so the flag matches
						// the capability as stored.
						_player.m_150110_().f_35934_ = (target.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).God;
						_player.m_6885_();
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: God mode enabled for " + target.m_5446_().getString() + "."), false);
					// A sender who selects themselves gets both this line and the one above.
					if (target instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: God mode enabled."), false);
				} else {
					if ((target.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).God) {
						{
							boolean _setval = false;
							target.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.God = _setval;
								capability.syncPlayerVariables(target);
							});
						}
						if (target instanceof Player _player) {
							_player.m_150110_().f_35934_ = (target.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).God;
							_player.m_6885_();
						}
						// On disable only the sender is told; the target gets no line, unlike in
						// the enable branch.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: God mode disabled for " + target.m_5446_().getString() + "."), false);
					}
				}
			}
		} catch (CommandSyntaxException e) {
			// A selector that fails to resolve is shown to the sender, and no target changes.
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
