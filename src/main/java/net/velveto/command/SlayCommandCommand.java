/*
 * Registers "slay <Username>" for sources passing s.m_6761_(2). Username is parsed by
 * EntityArgument.m_91466_(). The lambda finds the caller entity, with a Forge fake player for a
 * server level as fallback. It passes the level, the context and that caller to
 * KillProcedureProcedure.
 */
package net.velveto.command;

import net.velveto.procedures.KillProcedureProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SlayCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// executes is attached to the Username node, not the root, so "slay" alone does not run.
		event.getDispatcher().register(Commands.m_82127_("slay").requires(s -> {
			return s.m_6761_(2);
		}).then(Commands.m_82129_("Username", EntityArgument.m_91466_()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			arguments.getSource().m_81371_().m_7096_();
			arguments.getSource().m_81371_().m_7098_();
			arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// The caller, not the Username target, is the entity resolved here; a fake player is
			// used only on a ServerLevel.
			if ((entity == null) && (world instanceof ServerLevel _servLevel))
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			// The target stays in the context under "Username", separate from the caller entity.
			KillProcedureProcedure.execute(world, arguments, entity);
			// Always returns 0.
			return 0;
		})));
	}
}
