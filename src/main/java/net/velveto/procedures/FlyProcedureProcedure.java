/*
 * Toggles the Fly flag in the player-variables capability of each entity matched by the "Username"
 * selector. After the capability is written and synced, a Player target has f_35936_ set from the
 * re-read flag and m_6885_() called. The sender is told for each target whether flight was enabled
 * or disabled.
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

public class FlyProcedureProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity FlyTarget : EntityArgument.m_91461_(arguments, "Username")) {
				// Each target is flipped on its own, so two matched players with Fly true and
				// false end up false and true.
				if (!((FlyTarget.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).Fly)) {
					{
						boolean _setval = true;
						FlyTarget.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Fly = _setval;
							capability.syncPlayerVariables(FlyTarget);
						});
					}
					if (FlyTarget instanceof Player _player) {
						// The flag is read back from the capability rather than taken from
						// _setval. With no capability, the write is skipped and f_35936_ gets the
						// default from a fresh PlayerVariables instead of true.
						_player.m_150110_().f_35936_ = (FlyTarget.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).Fly;
						_player.m_6885_();
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: Flight enabled for " + FlyTarget.m_5446_().getString() + "."), false);
				} else {
					if ((FlyTarget.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).Fly) {
						{
							boolean _setval = false;
							FlyTarget.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Fly = _setval;
								capability.syncPlayerVariables(FlyTarget);
							});
						}
						if (FlyTarget instanceof Player _player) {
							_player.m_150110_().f_35936_ = (FlyTarget.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelvetoModVariables.PlayerVariables())).Fly;
							_player.m_6885_();
						}
						// Only the sender is told, and the target gets no message of its own.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: Flight disabled for " + FlyTarget.m_5446_().getString() + "."), false);
					}
				}
			}
		} catch (CommandSyntaxException e) {
			// A selector failure is reported to the command source, and since the selection throws
			// before the loop starts, no target is changed.
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
