/*
 * Spawns one lightning bolt at each entity matched by the "Username" argument and tells the
 * command's entity about each strike when it is a Player passing the m_5776_ check. A
 * CommandSyntaxException from resolving the selector is reported to the command source.
 */
package net.velveto.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SmiteProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity target : EntityArgument.m_91461_(arguments, "Username")) {
				{
					if (world instanceof ServerLevel _level) {
						// A fresh bolt is built per target, so three matched entities yield three
						// bolts.
						LightningBolt entityToSpawn = (LightningBolt) EntityType.f_20465_.m_20615_(_level);
						// The target's coordinates go through a BlockPos before becoming a Vec3,
						// so the bolt is placed from the target's block position rather than its
						// exact coordinates.
						entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(target.m_20185_(), target.m_20186_(), target.m_20189_())));
						_level.m_7967_(entityToSpawn);
					}
				}
				// One message per target goes to the sender; the struck entity itself is not told.
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
					_player.m_5661_(Component.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: You smited " + target.m_5446_().getString() + "."), false);
				}
			}
		} catch (CommandSyntaxException e) {
			// Only selector resolution throws here, and it runs before the loop, so reaching this
			// line means no bolt was spawned.
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
