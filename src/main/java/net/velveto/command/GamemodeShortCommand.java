/*
 * Registers a gm command tree with two executable paths. A lone Gamemode argument calls
 * GamemodeSoloProcedure, while Username followed by Gamemode calls GamemodeProcedure. Both paths
 * resolve the executing entity the same way, then pass the whole command context and that entity
 * to their procedure.
 */
package net.velveto.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.velveto.procedures.GamemodeProcedure;
import net.velveto.procedures.GamemodeSoloProcedure;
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
public class GamemodeShortCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The requires check sits on the root node, so a source for which s.m_6761_(2) is false
		// can run neither branch.
		event.getDispatcher().register(Commands.m_82127_("gm").requires(s -> {
			return s.m_6761_(2);
		}).then(Commands.m_82129_("Gamemode", DoubleArgumentType.doubleArg()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			arguments.getSource().m_81371_().m_7096_();
			arguments.getSource().m_81371_().m_7098_();
			arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// When the source has no entity and the level is a server level, a Forge fake player
			// stands in; on any other level the entity stays null.
			if ((entity == null) && (world instanceof ServerLevel _servLevel))
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			GamemodeSoloProcedure.execute(arguments, entity);
			return 0;
		})).then(Commands.m_82129_("Username", EntityArgument.m_91466_()).then(Commands.m_82129_("Gamemode", DoubleArgumentType.doubleArg()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			arguments.getSource().m_81371_().m_7096_();
			arguments.getSource().m_81371_().m_7098_();
			arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if ((entity == null) && (world instanceof ServerLevel _servLevel))
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			GamemodeProcedure.execute(arguments, entity);
			return 0;
		}))));
	}
}
