/*
 * Runs the operator-only commands end to end through the shared test server. Each test issues chat
 * commands by sender name, then checks capability variables, entity state, chat lines, or the
 * explosions and entities recorded by the overworld. alice acts as an operator and bob is refused,
 * as the refusal tests show. Toggles are checked by running a command twice. The last two tests
 * confirm that a refused sender, or a target name matching no player, leaves every checked value
 * at its default.
 */
package net.velveto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

class OperatorCommandsTest extends ServerTestBase {
	/**
	 * Reads the Attributes.f_22279_ value through the two calls. The tests expect 0.1 for an
	 * untouched player and a tenth of the level after /speed.
	 */
	static double speed(net.minecraft.server.level.ServerPlayer player) {
		return player.m_21051_(Attributes.f_22279_).m_22115_();
	}

	@Test
	void flyTogglesTheFlagAndMayfly() {
		server.runCommand("Alice", "/fly");
		assertTrue(vars(alice).Fly);
		assertTrue(alice.m_150110_().f_35936_);
		assertEquals("§8[§bM-Essentials§8]§f: Flight enabled.", last(alice));
		// /fly Bob runs twice, turning flight on and back off, so both the flag and the ability
		// must end cleared.
		server.runCommand("Alice", "/fly Bob");
		server.runCommand("Alice", "/fly Bob");
		assertFalse(vars(bob).Fly);
		assertFalse(bob.m_150110_().f_35936_);
		assertEquals("§8[§bM-Essentials§8]§f: Flight disabled for Bob.", last(alice));
	}

	@Test
	void vanishTogglesInvisibility() {
		server.runCommand("Alice", "/vanish Bob");
		assertTrue(bob.m_20145_());
		assertEquals("§8[§bM-Essentials§8]§f: You made Bob invisible.", last(alice));
		assertEquals("§8[§bM-Essentials§8]§f: You're now invisible.", last(bob));
		// Two bare /vanish runs toggle the sender there and back, so alice must end visible again.
		server.runCommand("Alice", "/vanish");
		server.runCommand("Alice", "/vanish");
		assertFalse(alice.m_20145_());
	}

	@Test
	void cleararmourEmptiesTheFourArmourSlots() {
		// Indices 0 to 3 of f_35975_ are the four armour slots the command empties. The bread
		// placed in f_35974_ checks that nothing outside them is touched.
		for (int slot = 0; slot < 4; slot++) {
			bob.m_150109_().f_35975_.set(slot, new ItemStack(Item.byId("iron_boots")));
			alice.m_150109_().f_35975_.set(slot, new ItemStack(Item.byId("iron_boots")));
		}
		bob.m_150109_().f_35974_.set(0, new ItemStack(Item.byId("bread")));
		server.runCommand("Alice", "/cleararmour Bob");
		server.runCommand("Alice", "/cleararmour");
		assertTrue(bob.m_150109_().f_35975_.stream().allMatch(ItemStack::m_41619_));
		assertTrue(alice.m_150109_().f_35975_.stream().allMatch(ItemStack::m_41619_));
		assertFalse(bob.m_150109_().f_35974_.get(0).m_41619_());
	}

	@Test
	void clearinvEmptiesTheInventory() {
		bob.m_150109_().f_35974_.set(5, new ItemStack(Item.byId("bread")));
		bob.m_150109_().f_35975_.set(3, new ItemStack(Item.byId("iron_helmet")));
		alice.m_150109_().f_35974_.set(0, new ItemStack(Item.byId("bread")));
		server.runCommand("Alice", "/clearinv Bob");
		server.runCommand("Alice", "/clearinv");
		assertTrue(bob.m_150109_().f_35974_.get(5).m_41619_());
		assertTrue(bob.m_150109_().f_35975_.get(3).m_41619_());
		assertTrue(alice.m_150109_().f_35974_.get(0).m_41619_());
		// The first message is the one from /clearinv Bob. The bare /clearinv that follows may add
		// later lines, so last(alice) would not be the right check.
		assertEquals("§8[§bM-Essentials§8]§f: Bob's inventory was emptied.", alice.messages.get(0));
	}

	@Test
	void nickAndPrefixStoreTheGivenWord() {
		server.runCommand("Alice", "/nick Ali");
		server.runCommand("Alice", "/nick Bob Bobby");
		server.runCommand("Alice", "/prefix Admin");
		server.runCommand("Alice", "/prefix Bob VIP");
		assertEquals("Ali", vars(alice).Username);
		assertEquals("Bobby", vars(bob).Username);
		assertEquals("Admin", vars(alice).Prefix);
		assertEquals("VIP", vars(bob).Prefix);
		assertEquals("§8[§bM-Essentials§8]§f: You have set Bob's prefix to VIP.", last(alice));
		// bob must receive exactly these two lines, so the sender's own /nick and /prefix must not
		// message him.
		assertEquals(List.of("§8[§bM-Essentials§8]§f: Your nickname has been set to Bobby.", "§8[§bM-Essentials§8]§f: Your prefix has been set to VIP."), bob.messages);
	}

	@Test
	void colourCommandsStoreTheNamedColoursCode() {
		String[] names = {"black", "dark_blue", "dark_green", "dark_aqua", "dark_red", "dark_purple", "gold", "gray", "dark_gray", "blue", "green", "aqua", "red", "light_purple", "yellow", "white"};
		// Each colour name's array index is its code. For example, index 12 is red, so the stored
		// value must be the section sign followed by "c", which is Integer.toHexString(12).
		for (int code = 0; code < 16; code++) {
			server.runCommand("Alice", "/prefixcolour Bob " + names[code]);
			server.runCommand("Bob", "/usernamecolour " + names[code]);
			assertEquals("§" + Integer.toHexString(code), vars(bob).prefixcolour, names[code]);
			assertEquals("§" + Integer.toHexString(code), vars(bob).usernamecolour, names[code]);
		}
	}

	@Test
	void jokerTogglesAndSaysWhichWay() {
		server.runCommand("Alice", "/joker Bob");
		assertTrue(vars(bob).Joker);
		assertEquals("§8[§bM-Essentials§8]§f: Enabled joker for Bob.", last(alice));
		server.runCommand("Alice", "/joker Bob");
		assertFalse(vars(bob).Joker);
		assertEquals("§8[§bM-Essentials§8]§f: Disabled joker for Bob.", last(alice));
	}

	@Test
	void muteAndUnmuteSetIsMuted() {
		server.runCommand("Alice", "/mute Bob");
		assertEquals(1, vars(bob).IsMuted);
		assertEquals("§8[§bM-Essentials§8]§f: You have been muted.", last(bob));
		server.runCommand("Alice", "/unmute Bob");
		assertEquals(0, vars(bob).IsMuted);
		assertEquals("§8[§bM-Essentials§8]§f: You have unmuted Bob.", last(alice));
	}

	@Test
	void slayKillsUnlessInGodMode() {
		server.runCommand("Alice", "/slay Bob");
		assertEquals(0, bob.m_21223_());
		server.runCommand("Alice", "/god");
		server.runCommand("Alice", "/slay Alice");
		// Health stays at 20 because the preceding /god enabled god mode, which blocks the kill.
		assertEquals(20, alice.m_21223_());
	}

	@Test
	void nukeExplodesAndSmiteStrikesAtThePlayer() {
		bob.m_6021_(10.7, 65, -3.2);
		server.runCommand("Alice", "/nuke Bob");
		server.runCommand("Alice", "/smite Bob");
		// The explosion is centred on bob's exact position with radius 4. The bolt lands on the
		// centre of his block: 10.7 floors to 10 and -3.2 floors to -4, and adding 0.5 to each
		// gives 10.5 and -3.5.
		assertEquals("[Explosion[x=10.7, y=65.0, z=-3.2, radius=4.0, interaction=TNT]]", server.m_129783_().explosions.toString());
		assertEquals("[Lightning Bolt at (10.5, 65.0, -3.5)]", server.m_129783_().entities.toString());
	}

	@Test
	void speedSetsATenthOfTheLevelForWholeLevelsUpToTen() {
		server.runCommand("Alice", "/speed Bob 3");
		assertEquals(0.3, speed(bob));
		assertEquals("§8[§bM-Essentials§8]§f: Set walking speed to Bob to 3.", last(alice));
		server.runCommand("Alice", "/speed Bob 10");
		assertEquals(1.0, speed(bob));
		// Level 11 is above the limit and 2.5 is not a whole number, so neither changes the speed
		// or sends a message. Only the two earlier confirmations are counted.
		server.runCommand("Alice", "/speed Bob 11");
		server.runCommand("Alice", "/speed Bob 2.5");
		assertEquals(1.0, speed(bob));
		assertEquals(2, alice.messages.size());
		// Once bob is flying, the same command sets the flying speed to a tenth of the level
		// instead, leaving the walking attribute at its earlier 1.0.
		server.runCommand("Alice", "/fly Bob");
		server.fly("Bob");
		server.runCommand("Alice", "/speed Bob 4");
		assertTrue(bob.m_150110_().toString().endsWith("flying speed 0.4"));
		assertEquals("§8[§bM-Essentials§8]§f: Set flying speed to Bob to 4.", last(alice));
		assertEquals(1.0, speed(bob));
	}

	@Test
	void aNonOpIsRefusedTheOperatorCommands() {
		// Each refused command must reply with the unknown-command text, and the assertions after
		// the loop confirm that none of them took effect.
		for (String command : List.of("/fly", "/vanish", "/cleararmour", "/clearinv", "/nick X", "/prefix X", "/prefixcolour Bob red", "/joker Bob", "/slay Alice", "/mute Alice", "/unmute Alice",
				"/nuke Alice", "/smite Alice", "/speed Bob 5")) {
			server.runCommand("Bob", command);
			assertTrue(last(bob).startsWith("Unknown or incomplete command"), command);
		}
		assertFalse(vars(bob).Fly);
		assertFalse(bob.m_20145_());
		assertEquals("", vars(bob).prefixcolour);
		assertEquals(20, alice.m_21223_());
		assertTrue(server.m_129783_().explosions.isEmpty());
		assertEquals(0.1, speed(bob));
	}

	@Test
	void aNameThatMatchesNoPlayerChangesNothing() {
		for (String command : List.of("/fly Nobody", "/vanish Nobody", "/nick Nobody Nick", "/prefixcolour Nobody red", "/slay Nobody", "/nuke Nobody", "/smite Nobody", "/speed Nobody 5"))
			server.runCommand("Alice", command);
		// Each of the eight commands must answer with exactly one line, the no-player error, and
		// nothing else.
		assertEquals(Collections.nCopies(8, "No player was found"), alice.messages);
		assertTrue(server.m_129783_().explosions.isEmpty());
		assertTrue(server.m_129783_().entities.isEmpty());
		// Username staying "Alice" shows that /nick with an unknown target does not fall back to
		// renaming the sender.
		assertEquals("Alice", vars(alice).Username);
	}
}
