// Stand-in for the dedicated server's console: reads commands from standard input and prints what the server says, not the real Main.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

public class Main {
	/** The server's directory is the first argument, run by default; its config files are under config/. */
	public static void main(String[] args) throws IOException {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
		MinecraftServer server = new MinecraftServer(Path.of(args.length > 0 ? args[0] : "run"), out::println);
		out.println("Server started: login NAME, logout NAME, op NAME, fly NAME, NAME /command, /command, data NAME, data world, stop");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.strip().equals("stop"); line = in.readLine()) {
			String[] words = line.strip().split(" ", 2);
			if (words[0].startsWith("/"))
				server.runCommand(null, line.strip());
			else if (words.length < 2)
				out.println("Unknown line: " + line);
			else if (words[0].equals("login"))
				server.login(words[1]);
			else if (words[0].equals("logout"))
				server.logout(words[1]);
			else if (words[0].equals("op"))
				server.op(words[1]);
			else if (words[0].equals("fly"))
				server.fly(words[1]);
			else if (words[0].equals("data"))
				out.println(words[1].equals("world") ? server.dataWorld() : server.data(words[1]));
			else if (words[1].startsWith("/"))
				server.runCommand(words[0], words[1]);
			else
				out.println("Unknown line: " + line);
		}
		out.println("Server stopped");
	}
}
