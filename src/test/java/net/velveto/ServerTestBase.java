/*
 * Gives every JUnit test a new server in its own temporary directory, so no state carries over
 * between tests; vars reads a player's mod variables and last reads its newest chat line.
 */
package net.velveto;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import net.velveto.network.VelvetoModVariables;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * Starts the stand-in dedicated server with the mod in a fresh directory, with Alice (an operator)
 * and Bob (not one) logged in.
 */
abstract class ServerTestBase {
	@TempDir
	Path directory;
	MinecraftServer server;
	ServerPlayer alice;
	ServerPlayer bob;

	@BeforeEach
	void start() throws Exception {
		// Server output is discarded, so tests check the players' messages instead.
		server = new MinecraftServer(directory, line -> {
		});
		alice = server.login("Alice");
		bob = server.login("Bob");
		server.op("Alice");
		// Clearing happens after the op step, so any lines from logging in or being made op are
		// dropped.
		alice.messages.clear();
		bob.messages.clear();
	}

	static VelvetoModVariables.PlayerVariables vars(ServerPlayer player) {
		return player.getCapability(VelvetoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static String last(ServerPlayer player) {
		return player.messages.get(player.messages.size() - 1);
	}
}
