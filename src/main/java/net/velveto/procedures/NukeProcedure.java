/*
 * Triggers m_254849_ at the position of each entity matched by the "Username" argument, and
 * reports each target to the caller. The call runs only when the world is a Level whose m_5776_()
 * is false, and it passes null as the first argument, 4, and Level.ExplosionInteraction.TNT.
 */
package net.velveto.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class NukeProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "Username")) {
				if (world instanceof Level _level && !_level.m_5776_())
					_level.m_254849_(null, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 4, Level.ExplosionInteraction.TNT);
				// The caller message does not depend on the explosion branch above, so it is sent
				// even when the world check fails.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: You nuked " + entityiterator.m_5446_().getString() + "."), false);
			}
		} catch (CommandSyntaxException e) {
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
