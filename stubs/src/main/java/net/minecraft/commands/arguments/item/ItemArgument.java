// Stand-in for Minecraft's ItemArgument: an item id, not the real ItemArgument.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.item.Item;

public class ItemArgument implements ArgumentType<ItemInput> {
	/** item. */
	public static ItemArgument m_235279_(CommandBuildContext context) {
		return new ItemArgument();
	}

	/** getItem. */
	public static ItemInput m_120963_(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, ItemInput.class);
	}

	@Override
	public ItemInput parse(StringReader reader) throws CommandSyntaxException {
		String id = reader.readUnquotedString();
		// A trailing {nbt} part fails this pattern, though Minecraft's item argument accepts one.
		if (!id.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+"))
			throw new CommandSyntaxException("Invalid item id: " + id);
		return new ItemInput(Item.byId(id));
	}
}
