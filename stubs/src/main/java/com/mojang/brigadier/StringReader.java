// Stand-in for Brigadier's StringReader: a cursor over a typed command line, not the real StringReader.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public String getRemaining() {
		return string.substring(cursor);
	}

	public void skip() {
		cursor++;
	}

	public char peek() {
		return string.charAt(cursor);
	}

	/** Reads up to the next space. */
	public String readUnquotedString() {
		// Any character but a space counts here, where Brigadier stops at the first character that
		// is not a letter, digit or one of _-.+
		int start = cursor;
		while (canRead() && peek() != ' ')
			cursor++;
		return string.substring(start, cursor);
	}

	public double readDouble() throws CommandSyntaxException {
		int start = cursor;
		String number = readUnquotedString();
		try {
			if (!number.matches("-?[0-9.]+"))
				throw new NumberFormatException(number);
			return Double.parseDouble(number);
		} catch (NumberFormatException e) {
			cursor = start;
			throw new CommandSyntaxException("Expected double at position " + start + ": " + number);
		}
	}
}
