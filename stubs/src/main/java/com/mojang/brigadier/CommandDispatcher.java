// Stand-in for Brigadier's CommandDispatcher: registers command trees and parses and runs typed lines, not the real CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private final List<LiteralArgumentBuilder<S>> roots = new ArrayList<>();

	public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
		// Roots with the same name stay separate trees here; Brigadier merges them into one node.
		roots.add(command);
		return command;
	}

	/** Parses the line against every registered tree and runs the command of the first full match. */
	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new HashMap<>();
		for (LiteralArgumentBuilder<S> root : roots) {
			Command<S> command = parse(root, reader, source, arguments);
			if (command != null)
				return command.run(new CommandContext<>(source, arguments));
		}
		throw new CommandSyntaxException("Unknown or incomplete command: " + input);
	}

	/** Matches node at the reader's cursor, then its children in turn, backing up when a later word fails. */
	private Command<S> parse(ArgumentBuilder<S, ?> node, StringReader reader, S source, Map<String, Object> arguments) {
		int start = reader.getCursor();
		if (!node.getRequirement().test(source))
			return null;
		try {
			Object value = node.parse(reader);
			if (reader.canRead() && reader.peek() != ' ')
				throw new CommandSyntaxException("Expected whitespace");
			if (value != null)
				arguments.put(node.getName(), value);
		} catch (CommandSyntaxException e) {
			reader.setCursor(start);
			return null;
		}
		if (!reader.canRead() && node.getCommand() != null)
			return node.getCommand();
		if (reader.canRead()) {
			reader.skip();
			int next = reader.getCursor();
			// Children are tried in the order they were added; Brigadier lets a matching literal
			// child shut out its argument siblings.
			for (ArgumentBuilder<S, ?> child : node.getChildren()) {
				Command<S> command = parse(child, reader, source, arguments);
				if (command != null)
					return command;
				reader.setCursor(next);
			}
		}
		arguments.remove(node.getName());
		reader.setCursor(start);
		return null;
	}
}
