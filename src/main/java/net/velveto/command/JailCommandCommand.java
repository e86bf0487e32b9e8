/*
 * Registers a jail command that needs a Username argument. It calls JailProcedureProcedure with
 * the source's level, the command context and the executing entity. No form without Username is
 * executable.
 */
package net.velveto.command;

import net.velveto.procedures.JailProcedureProcedure;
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
public class JailCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Only registration events for a dedicated server add this command. Integrated
		// single-player or LAN-hosted worlds never have it.
		if (event.getCommandSelection() == Commands.CommandSelection.DEDICATED) {
			event.getDispatcher().register(Commands.m_82127_("jail").requires(s -> {
				return s.m_6761_(2);
			}).then(Commands.m_82129_("Username", EntityArgument.m_91466_()).executes(arguments -> {
				Level world = arguments.getSource().getUnsidedLevel();
				arguments.getSource().m_81371_().m_7096_();
				arguments.getSource().m_81371_().m_7098_();
				arguments.getSource().m_81371_().m_7094_();
				Entity entity = arguments.getSource().m_81373_();
				// A null source entity on a server level is replaced by a Forge fake player; on
				// any other level null is passed on.
				if ((entity == null) && (world instanceof ServerLevel _servLevel))
					entity = FakePlayerFactory.getMinecraft(_servLevel);
				Direction direction = Direction.DOWN;
				if (entity != null)
					direction = entity.m_6350_();
				JailProcedureProcedure.execute(world, arguments, entity);
				// The dispatcher receives 0 whatever the procedure did.
				return 0;
			})));
		}
	}
}
