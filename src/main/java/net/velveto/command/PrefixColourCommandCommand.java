/*
 * Registers /prefixcolour Username <colour> behind a requires check, with one literal child per
 * colour under the Username node. Each literal has its own handler that resolves the sender the
 * same way and passes the context and sender to the matching Prefix procedure. Brigadier's literal
 * matching picks the colour, not any code here, so adding a colour means adding a literal, its
 * handler and a procedure.
 */
package net.velveto.command;

import net.velveto.procedures.PrefixAquaProcedure;
import net.velveto.procedures.PrefixBlackProcedure;
import net.velveto.procedures.PrefixBlueProcedure;
import net.velveto.procedures.PrefixDarkAquaProcedure;
import net.velveto.procedures.PrefixDarkBlueProcedure;
import net.velveto.procedures.PrefixDarkGreenProcedure;
import net.velveto.procedures.PrefixDarkGreyProcedure;
import net.velveto.procedures.PrefixDarkPurpleProcedure;
import net.velveto.procedures.PrefixDarkRedProcedure;
import net.velveto.procedures.PrefixGoldProcedure;
import net.velveto.procedures.PrefixGrayProcedure;
import net.velveto.procedures.PrefixGreenProcedure;
import net.velveto.procedures.PrefixLightPurpleProcedure;
import net.velveto.procedures.PrefixRedProcedure;
import net.velveto.procedures.PrefixWhiteProcedure;
import net.velveto.procedures.PrefixYellowProcedure;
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
public class PrefixColourCommandCommand {
	/**
	 * Runs each time RegisterCommandsEvent fires, building and registering the whole colour tree
	 * anew on the event's dispatcher.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The requires predicate sits on the root, so every colour branch below is hidden from
		// sources for which m_6761_(2) is false.
		event.getDispatcher().register(Commands.m_82127_("prefixcolour").requires(s -> {
			return s.m_6761_(2);
		}).then(Commands.m_82129_("Username", EntityArgument.m_91466_()).then(Commands.m_82127_("aqua").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			arguments.getSource().m_81371_().m_7096_();
			arguments.getSource().m_81371_().m_7098_();
			arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// Sixteen handlers repeat this sender lookup, so any change to how the sender is
			// chosen must be made in every branch.
			if ((entity == null) && (world instanceof ServerLevel _servLevel))
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			// For /prefixcolour <player> aqua, the context carries Username, and this branch calls
			// PrefixAquaProcedure with the sender.
			PrefixAquaProcedure.execute(arguments, entity);
			return 0;
		})).then(Commands.m_82127_("black").executes(arguments -> {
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
			// black routes to PrefixBlackProcedure; like every branch, it passes the whole context
			// and not a resolved target.
			PrefixBlackProcedure.execute(arguments, entity);
			return 0;
		})).then(Commands.m_82127_("blue").executes(arguments -> {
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
			// blue routes to PrefixBlueProcedure with the same two inputs as its siblings.
			PrefixBlueProcedure.execute(arguments, entity);
			return 0;
		})).then(Commands.m_82127_("dark_aqua").executes(arguments -> {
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
			// The literal dark_aqua maps to PrefixDarkAquaProcedure; the underscore in the literal
			// becomes a word break in the class name.
			PrefixDarkAquaProcedure.execute(arguments, entity);
			return 0;
		})).then(Commands.m_82127_("dark_blue").executes(arguments -> {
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
			// dark_blue calls PrefixDarkBlueProcedure with the context and the sender.
			PrefixDarkBlueProcedure.execute(arguments, entity);
			return 0;
		})).then(Commands.m_82127_("dark_gray").executes(arguments -> {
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
			// When a source on a ServerLevel has no entity, this call receives a fake player as
			// the sender.
			PrefixDarkGreyProcedure.execute(arguments, entity);
			return 0;
		})).then(Commands.m_82127_("dark_green").executes(arguments -> {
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
			// dark_green routes to PrefixDarkGreenProcedure; the target still travels inside
			// arguments under Username.
			PrefixDarkGreenProcedure.execute(arguments, entity);
			return 0;
		})).then(Commands.m_82127_("dark_purple").executes(arguments -> {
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
			// dark_purple calls PrefixDarkPurpleProcedure, which is separate from light_purple
			// further down.
			PrefixDarkPurpleProcedure.execute(arguments, entity);
			return 0;
		})).then(Commands.m_82127_("dark_red").executes(arguments -> {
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
			// dark_red routes to PrefixDarkRedProcedure; for /prefixcolour @p dark_red, the @p
			// selector stays in the context, and nothing here resolves it.
			PrefixDarkRedProcedure.execute(arguments, entity);
			return 0;
		})).then(Commands.m_82127_("gold").executes(arguments -> {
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
			// gold calls PrefixGoldProcedure; as in every branch, the return value is 0 whatever
			// the procedure does.
			PrefixGoldProcedure.execute(arguments, entity);
			return 0;
		})).then(Commands.m_82127_("gray").executes(arguments -> {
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
			// gray calls PrefixGrayProcedure with the context and the sender.
			PrefixGrayProcedure.execute(arguments, entity);
			return 0;
		})).then(Commands.m_82127_("green").executes(arguments -> {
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
			// green routes to PrefixGreenProcedure, distinct from dark_green.
			PrefixGreenProcedure.execute(arguments, entity);
			return 0;
		})).then(Commands.m_82127_("light_purple").executes(arguments -> {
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
			// light_purple calls PrefixLightPurpleProcedure with the context and the resolved
			// sender.
			PrefixLightPurpleProcedure.execute(arguments, entity);
			return 0;
		})).then(Commands.m_82127_("red").executes(arguments -> {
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
			// red routes to PrefixRedProcedure; dark_red is a separate literal, so the two never
			// collide.
			PrefixRedProcedure.execute(arguments, entity);
			return 0;
		})).then(Commands.m_82127_("white").executes(arguments -> {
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
			// white calls PrefixWhiteProcedure with the same context and sender as the other
			// branches.
			PrefixWhiteProcedure.execute(arguments, entity);
			return 0;
		})).then(Commands.m_82127_("yellow").executes(arguments -> {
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
			// yellow is the last colour; a new colour goes in as another .then before the Username
			// node is closed.
			PrefixYellowProcedure.execute(arguments, entity);
			return 0;
		}))));
	}
}
