/*
 * Tests the remaining server commands: game modes, position report, god mode, hat swap, healing,
 * and item giving with any overflow dropped as an entity. It also covers the login message,
 * first-login defaults and values read from the config file. Each test runs commands through the
 * shared server, then inspects the player objects and the overworld's entity list. The closing
 * tests cover refusal, unknown names and a malformed argument.
 */
package net.velveto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;

class ServerJobsTest extends ServerTestBase {
	@Test
	void gmSetsTheSendersModeAndANamedPlayers() {
		server.runCommand("Alice", "/gm 1");
		// Mode 1 gives creative and mode 3 gives spectator, and the named player comes before the
		// number.
		server.runCommand("Alice", "/gm Bob 3");
		assertEquals(GameType.CREATIVE, alice.gameMode());
		assertEquals(GameType.SPECTATOR, bob.gameMode());
		assertEquals("§8[§bM-Essentials§8]§f: Gamemode set to spectator.", last(alice));
	}

	@Test
	void getposTellsThePosition() {
		alice.m_6021_(10, 70.25, -5);
		server.runCommand("Alice", "/getpos");
		// Whole coordinates print without a decimal point, while 70.25 keeps its fraction.
		assertEquals("§8[§bM-Essentials§8]§f: Your current position is: X 10, Y 70.25, Z -5.", last(alice));
	}

	@Test
	void godTogglesTheFlagAndInvulnerability() {
		server.runCommand("Alice", "/god");
		assertTrue(vars(alice).God);
		assertTrue(alice.m_150110_().f_35934_);
		server.runCommand("Alice", "/god Bob");
		assertTrue(vars(bob).God);
		assertEquals("§8[§bM-Essentials§8]§f: God mode enabled for Bob.", last(alice));
		assertEquals("§8[§bM-Essentials§8]§f: God mode enabled.", last(bob));
		server.runCommand("Alice", "/god");
		assertFalse(vars(alice).God);
		assertFalse(alice.m_150110_().f_35934_);
	}

	@Test
	void hatWearsOneHeldItemAndGivesTheOldHatBack() {
		alice.m_150109_().f_35974_.set(0, new ItemStack(Item.byId("diamond"), 3));
		alice.m_150109_().f_35975_.set(3, new ItemStack(Item.byId("pumpkin")));
		server.runCommand("Alice", "/hat");
		// Only one diamond moves to armour index 3, leaving 2 of the 3 in slot 0. The old pumpkin
		// goes to slot 1, the first empty main slot.
		assertEquals("1 minecraft:diamond", alice.m_150109_().f_35975_.get(3).toString());
		assertEquals("2 minecraft:diamond", alice.m_150109_().f_35974_.get(0).toString());
		assertEquals("1 minecraft:pumpkin", alice.m_150109_().f_35974_.get(1).toString());
		assertEquals("§8[§bM-Essentials§8]§f: Set Diamond as hat.", last(alice));
	}

	@Test
	void healRestoresEffectsFireHealthAndFood() {
		bob.m_21153_(3);
		bob.m_36324_().m_38705_(4);
		bob.remainingFireTicks = 100;
		bob.activeEffects.add("poison");
		server.runCommand("Alice", "/heal Bob");
		assertEquals(20, bob.m_21223_());
		assertEquals(20, bob.m_36324_().m_38702_());
		assertEquals(0, bob.remainingFireTicks);
		assertTrue(bob.activeEffects.isEmpty());
		assertEquals("§8[§bM-Essentials§8]§f: You healed Bob.", last(alice));
		alice.m_21153_(1);
		server.runCommand("Alice", "/heal");
		assertEquals(20, alice.m_21223_());
	}

	@Test
	void itemGivesStacksAndDropsTheRest() {
		// Slots 1 to 35 are full, so of 70 diamonds, 64 fill slot 0 and the remaining 6 are
		// dropped as an item entity at bob's position.
		for (int slot = 1; slot < 36; slot++)
			bob.m_150109_().f_35974_.set(slot, new ItemStack(Item.byId("dirt"), 64));
		server.runCommand("Alice", "/item Bob diamond 70");
		assertEquals("64 minecraft:diamond", bob.m_150109_().f_35974_.get(0).toString());
		assertEquals("Item 6 minecraft:diamond at (0.5, 64.0, 0.5)", server.m_129783_().entities.get(0).toString());
		assertEquals("§8[§bM-Essentials§8]§f: Alice gave you 70 x Diamond.", last(bob));
		// A namespaced id works like a plain one, and with no player name the items go to the
		// sender.
		server.runCommand("Alice", "/i minecraft:golden_apple 2");
		assertEquals("2 minecraft:golden_apple", alice.m_150109_().f_35974_.get(0).toString());
		assertEquals("§8[§bM-Essentials§8]§f: Gave yourself 2 x Golden Apple.", last(alice));
	}

	@Test
	void loginShowsTheMotdAndKeepsTheFirstLoginsNameAndPrefix() {
		ServerPlayer carol = server.login("Carol");
		assertEquals(List.of("Welcome to my amazing server!", "You might want to change this information.", "You can tell players about your server.", "Tell them to read the /rules",
				"Or post a website link http://www.myamazingserver.co.uk"), carol.messages);
		assertEquals("Carol", vars(carol).Username);
		// "Default" is the built-in prefix for new players; the config test below replaces it with
		// "Rookie".
		assertEquals("Default", vars(carol).Prefix);
		vars(carol).Username = "Caz";
		server.logout("Carol");
		// Logging in again keeps the changed name, so the first-login defaults are not reapplied
		// once JoinedBefore is set.
		carol = server.login("Carol");
		assertEquals("Caz", vars(carol).Username);
		assertTrue(vars(carol).JoinedBefore);
	}

	@Test
	void aNonOpIsRefusedEveryOperatorCommand() {
		for (String command : List.of("/gm 1", "/god", "/heal", "/i diamond 1", "/item diamond 1", "/jail Alice")) {
			server.runCommand("Bob", command);
			assertTrue(last(bob).startsWith("Unknown or incomplete command"), command);
		}
		assertEquals(GameType.SURVIVAL, bob.gameMode());
		assertFalse(vars(bob).God);
		assertTrue(bob.m_150109_().f_35974_.get(0).m_41619_());
	}

	@Test
	void aNameThatMatchesNoPlayerChangesNothing() {
		server.runCommand("Alice", "/god Nobody");
		server.runCommand("Alice", "/gm Nobody 1");
		assertFalse(vars(alice).God);
		assertEquals(GameType.SURVIVAL, alice.gameMode());
		assertEquals(Collections.nCopies(2, "No player was found"), alice.messages);
	}

	@Test
	void aFractionalGameModeChangesNothing() {
		// A non-whole mode number is ignored, with no reply.
		server.runCommand("Alice", "/gm 1.5");
		assertEquals(GameType.SURVIVAL, alice.gameMode());
		assertTrue(alice.messages.isEmpty());
	}

	@Test
	void aValueWrittenInTheConfigFileReplacesTheDefault(@org.junit.jupiter.api.io.TempDir Path other) throws Exception {
		Path file = other.resolve("config/velveto-common.toml");
		Files.createDirectories(file.getParent());
		Files.writeString(file, "[MOTD]\n\"Line 1 of MOTD\" = \"Hello from the file\"\n[\"Default Prefix For New Players\"]\n\"Default Prefix\" = \"Rookie\"\n");
		MinecraftServer configured = new MinecraftServer(other, line -> {
		});
		ServerPlayer dave = configured.login("Dave");
		assertEquals("Hello from the file", dave.messages.get(0));
		assertEquals("You might want to change this information.", dave.messages.get(1));
		assertEquals("Rookie", vars(dave).Prefix);
		assertTrue(Files.readString(file).contains("Line 10 of Rules"));
	}
}
