/*
 * Registers a "usernamecolour" command whose root holds sixteen literal children, one per colour
 * word. Each child runs its own procedure with only the caller entity. Every branch has the same
 * body: read the unsided level, take the source's m_81373_() entity, and swap in a Forge fake
 * player when that is null on a ServerLevel. The selected procedure then runs and 0 is returned.
 * There is no requires() gate, so any source reaches every branch.
 */
package net.velveto.command;

import net.velveto.procedures.UsernameAquaProcedure;
import net.velveto.procedures.UsernameBlackProcedure;
import net.velveto.procedures.UsernameBlueProcedure;
import net.velveto.procedures.UsernameDarkAquaProcedure;
import net.velveto.procedures.UsernameDarkBlueProcedure;
import net.velveto.procedures.UsernameDarkGrayProcedure;
import net.velveto.procedures.UsernameDarkGreenProcedure;
import net.velveto.procedures.UsernameDarkPurpleProcedure;
import net.velveto.procedures.UsernameDarkRedProcedure;
import net.velveto.procedures.UsernameGoldProcedure;
import net.velveto.procedures.UsernameGrayProcedure;
import net.velveto.procedures.UsernameGreenProcedure;
import net.velveto.procedures.UsernameLightPurpleProcedure;
import net.velveto.procedures.UsernameRedProcedure;
import net.velveto.procedures.UsernameWhiteProcedure;
import net.velveto.procedures.UsernameYellowProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class UsernameColourCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The root has no executes, so a colour word must follow. Each then() adds an independent
		// sibling literal that is matched exactly as written, lower case with underscores. Adding
		// a colour means another then() with a copy of this body.
		event.getDispatcher().register(Commands.m_82127_("usernamecolour").then(Commands.m_82127_("aqua").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			arguments.getSource().m_81371_().m_7096_();
			arguments.getSource().m_81371_().m_7098_();
			arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// With no entity behind the source on a ServerLevel, a fake player for that level is
			// used. On any other level the entity stays null and the procedure receives null.
			if ((entity == null) && (world instanceof ServerLevel _servLevel))
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			// Only the entity is passed; neither the level nor the context reaches any of the
			// colour procedures.
			UsernameAquaProcedure.execute(entity);
			// Each branch returns 0, so success and failure look the same to the caller.
			return 0;
		})).then(Commands.m_82127_("black").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			arguments.getSource().m_81371_().m_7096_();
			arguments.getSource().m_81371_().m_7098_();
			arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// Same fallback as the other branches; the fake player comes from the level read just
			// above.
			if ((entity == null) && (world instanceof ServerLevel _servLevel))
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			UsernameBlackProcedure.execute(entity);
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
			// The resolved caller, possibly a fake player or null, goes to UsernameBlueProcedure.
			UsernameBlueProcedure.execute(entity);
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
			// Receives only the resolved caller entity.
			UsernameDarkAquaProcedure.execute(entity);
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
			UsernameDarkBlueProcedure.execute(entity);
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
			// As in every branch, the entity may be null when the level is not a ServerLevel.
			UsernameDarkGrayProcedure.execute(entity);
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
			UsernameDarkGreenProcedure.execute(entity);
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
			// Gets the caller entity alone.
			UsernameDarkPurpleProcedure.execute(entity);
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
			// The entity handed over is the source's own or the fake player substitute.
			UsernameDarkRedProcedure.execute(entity);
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
			UsernameGoldProcedure.execute(entity);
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
			// Only the caller reaches UsernameGrayProcedure.
			UsernameGrayProcedure.execute(entity);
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
			UsernameGreenProcedure.execute(entity);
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
			// The resolved caller is the sole argument.
			UsernameLightPurpleProcedure.execute(entity);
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
			UsernameRedProcedure.execute(entity);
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
			// Passes only the caller entity.
			UsernameWhiteProcedure.execute(entity);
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
			// Like every other colour branch, it receives just the caller entity and then returns
			// 0.
			UsernameYellowProcedure.execute(entity);
			return 0;
		})));
	}
}
