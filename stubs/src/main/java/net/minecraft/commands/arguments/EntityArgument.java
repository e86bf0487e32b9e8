// Stand-in for Minecraft's EntityArgument: a player name, @a or @s, matched against the online players when read, not the real EntityArgument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

import java.util.Collection;
import java.util.List;

public class EntityArgument implements ArgumentType<String> {
	/** players. */
	public static EntityArgument m_91466_() {
		return new EntityArgument();
	}

	/** getPlayers: the players the selector matches now. */
	public static Collection<ServerPlayer> m_91461_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String selector = context.getArgument(name, String.class);
		CommandSourceStack source = context.getSource();
		List<ServerPlayer> online = source.getUnsidedLevel().m_7654_().m_6846_().players;
		// No permission is checked for @a or @s here, unlike Minecraft, which needs level 2 for
		// selectors.
		List<ServerPlayer> matched = switch (selector) {
			case "@a" -> List.copyOf(online);
			case "@s" -> source.m_81373_() instanceof ServerPlayer self && online.contains(self) ? List.of(self) : List.of();
			default -> online.stream().filter(player -> player.m_5446_().getString().equalsIgnoreCase(selector)).toList();
		};
		if (matched.isEmpty())
			throw new CommandSyntaxException("No player was found");
		return matched;
	}

	@Override
	public String parse(StringReader reader) throws CommandSyntaxException {
		String word = reader.readUnquotedString();
		// Minecraft also accepts @p, @r and bracketed selector options.
		if (!word.matches("@[as]|[A-Za-z0-9_]{1,16}"))
			throw new CommandSyntaxException("Invalid name or selector: " + word);
		return word;
	}
}
