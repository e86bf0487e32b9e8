/*
 * Moves each entity matched by the "Username" argument to the world-wide jail position and marks
 * it as jailed. The jail coordinates and the JailSet flag come from MapVariables for the given
 * world. Each target's position before the jump goes into its own capability as BackX, BackY and
 * BackZ, and after the move IsJailed is stored as the double 1.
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
import net.minecraft.world.level.LevelAccessor;

public class JailProcedureProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "Username")) {
				// The check sits inside the loop, so with no jail set, a selector that matches two
				// entities sends the warning to the caller twice and moves nobody.
				if (VelvetoModVariables.MapVariables.get(world).JailSet == 0) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: No jail has been set. Criminals can roam free!"), false);
				} else {
					{
						// The Back coordinates come from the target, not the caller, and must be
						// stored before the teleport below so they record where the target stood.
						double _setval = entityiterator.m_20185_();
						entityiterator.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setBackX(_setval, entityiterator, capability));
					}
					{
						double _setval = entityiterator.m_20186_();
						entityiterator.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setBackY(_setval, entityiterator, capability));
					}
					{
						double _setval = entityiterator.m_20189_();
						entityiterator.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setBackZ(_setval, entityiterator, capability));
					}
					{
						// Each jail coordinate is looked up with its own MapVariables.get(world)
						// call.
						entityiterator.m_6021_((VelvetoModVariables.MapVariables.get(world).JailX), (VelvetoModVariables.MapVariables.get(world).JailY), (VelvetoModVariables.MapVariables.get(world).JailZ));
						// ServerPlayer targets also get m_9774_ on f_8906_, which takes the jail
						// coordinates together with the target's current m_146908_ and m_146909_
						// values.
						if (entityiterator instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((VelvetoModVariables.MapVariables.get(world).JailX), (VelvetoModVariables.MapVariables.get(world).JailY),
									(VelvetoModVariables.MapVariables.get(world).JailZ), entityiterator.m_146908_(), entityiterator.m_146909_());
					}
					{
						// IsJailed is a double, and 1 is the value written for jailed; the mute
						// command uses the same convention for IsMuted.
						double _setval = 1;
						entityiterator.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setIsJailed(_setval, entityiterator, capability));
					}
					// The caller is told first and the target second. If the caller jails itself,
					// both lines reach the same player.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								"§8[§bM-Essentials§8]§f: You have jailed " + entityiterator.m_5446_().getString() + ". Use /unjail to free them or /mute if they're protesting."),
								false);
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: You have been jailed."), false);
				}
			}
		} catch (CommandSyntaxException e) {
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}

	/**
	 * Each setter assigns one field and syncs right away, so jailing one target runs
	 * syncPlayerVariables four times.
	 */
	private static void setIsJailed(double value, Entity entityiterator, VelvetoModVariables.PlayerVariables capability) {
		capability.IsJailed = value;
		capability.syncPlayerVariables(entityiterator);
	}

	private static void setBackZ(double value, Entity entityiterator, VelvetoModVariables.PlayerVariables capability) {
		capability.BackZ = value;
		capability.syncPlayerVariables(entityiterator);
	}

	private static void setBackY(double value, Entity entityiterator, VelvetoModVariables.PlayerVariables capability) {
		capability.BackY = value;
		capability.syncPlayerVariables(entityiterator);
	}

	private static void setBackX(double value, Entity entityiterator, VelvetoModVariables.PlayerVariables capability) {
		capability.BackX = value;
		capability.syncPlayerVariables(entityiterator);
	}
}
