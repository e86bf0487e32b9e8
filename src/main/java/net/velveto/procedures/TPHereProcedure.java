/*
 * Teleports every entity picked by the "Username" selector to the calling entity's position, first
 * storing each target's old coordinates as BackX, BackY and BackZ in its player variables
 * capability. Each coordinate is written and synced separately. The target is then moved with
 * m_6021_, and a ServerPlayer is also moved through its f_8906_ with its own two rotation values
 * kept. A Player caller is told of each teleport.
 */
package net.velveto.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.velveto.network.VelvetoModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TPHereProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity target : EntityArgument.m_91461_(arguments, "Username")) {
				{
					// The three coordinates are read before m_6021_ moves the target; moving first
					// would store the caller's position instead. A target without the capability
					// gets nothing stored, because ifPresent skips it, but it is still teleported.
					double _setval = target.m_20185_();
					target.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BackX = _setval;
						capability.syncPlayerVariables(target);
					});
				}
				{
					double _setval = target.m_20186_();
					target.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BackY = _setval;
						capability.syncPlayerVariables(target);
					});
				}
				{
					double _setval = target.m_20189_();
					target.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BackZ = _setval;
						capability.syncPlayerVariables(target);
					});
				}
				target.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				if (target instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), target.m_146908_(), target.m_146909_());
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Teleported " + target.m_5446_().getString() + " to your location."), false);
			}
		} catch (CommandSyntaxException e) {
			// A failed selector is shown to the sender, and nothing has been moved.
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
