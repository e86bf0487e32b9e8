/*
 * Teleports the command's entity to the X, Y and Z double arguments. It first stores where the
 * entity stood into its BackX, BackY and BackZ player variables, so another command can send it
 * back there. A Player on a non-client level is then told the destination.
 */
package net.velveto.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.velveto.network.VelvetoModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TPPOSProcedureProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			// Each coordinate is stored and synced in its own capability call, so sync runs three
			// times. If the entity lacks the capability, nothing is stored, but the teleport below
			// still happens.
			double _setval = entity.m_20185_();
			entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BackX = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = entity.m_20186_();
			entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BackY = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = entity.m_20189_();
			entity.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BackZ = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The back values must be saved before this move, or they would hold the destination.
			// A ServerPlayer also gets the position through f_8906_, with its current m_146908_
			// and m_146909_ passed so those stay as they were.
			entity.m_6021_(DoubleArgumentType.getDouble(arguments, "X"), DoubleArgumentType.getDouble(arguments, "Y"), DoubleArgumentType.getDouble(arguments, "Z"));
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(DoubleArgumentType.getDouble(arguments, "X"), DoubleArgumentType.getDouble(arguments, "Y"), DoubleArgumentType.getDouble(arguments, "Z"), entity.m_146908_(), entity.m_146909_());
		}
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: Teleported to " + DoubleArgumentType.getDouble(arguments, "X") + ", " + DoubleArgumentType.getDouble(arguments, "Y") + ", " + DoubleArgumentType.getDouble(arguments, "Z") + "."), false);
	}
}
