/*
 * Registers /i in two forms behind one requires check. Item and Amount alone act for the sender
 * through GiveSoloProcedure, while Username, Item and Amount act for a named player through
 * GiveProcedure. Both handlers pass the full context plus the resolved sender and always report 0.
 */
package net.velveto.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.velveto.procedures.GiveProcedure;
import net.velveto.procedures.GiveSoloProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * This builds the same tree as ItemCommandCommand under the name i, so an edit to one should be
 * mirrored in the other.
 */
@Mod.EventBusSubscriber
public class ItemShortCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Item arguments resolve against this event's build context, which is why the tree is
		// built inside the handler.
		event.getDispatcher().register(Commands.m_82127_("i").requires(s -> {
			// The predicate is on the root literal, so neither form is reachable for a source that
			// fails m_6761_(2).
			return s.m_6761_(2);
		}).then(Commands.m_82129_("Item", ItemArgument.m_235279_(event.getBuildContext())).then(Commands.m_82129_("Amount", DoubleArgumentType.doubleArg()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			arguments.getSource().m_81371_().m_7096_();
			arguments.getSource().m_81371_().m_7098_();
			arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// A source with no entity gets a fake player on server levels, and null remains only
			// outside a ServerLevel.
			if ((entity == null) && (world instanceof ServerLevel _servLevel))
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			// Amount is an unbounded double, so fractional, zero and negative values all parse,
			// and the procedure turns it into a count.
			GiveSoloProcedure.execute(arguments, entity);
			return 0;
		}))).then(Commands.m_82129_("Username", EntityArgument.m_91466_()).then(Commands.m_82129_("Item", ItemArgument.m_235279_(event.getBuildContext())).then(Commands.m_82129_("Amount", DoubleArgumentType.doubleArg()).executes(arguments -> {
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
			// entity is the sender, and the receiving player comes from the Username argument, so
			// renaming Username, Item or Amount must be matched in the procedure.
			GiveProcedure.execute(arguments, entity);
			// Returning 0 leaves the command's reported result at zero, whatever the procedure
			// does.
			return 0;
		})))));
	}
}
