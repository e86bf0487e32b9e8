/*
 * Runs the everyday player commands, plus the teleport, jail, broadcast and time commands reserved
 * for operators, through the shared test server. Results are checked as positions, stored
 * variables, chat lines and the overworld's day time. position joins the three coordinates with
 * spaces, so a teleport to 10 reads back as "10.0". The closing tests confirm that bob is refused
 * the operator commands, and that an unknown target leaves positions and BackX untouched.
 */
package net.velveto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;

class PlayerCommandsTest extends ServerTestBase {
	static String position(ServerPlayer player) {
		return player.m_20185_() + " " + player.m_20186_() + " " + player.m_20189_();
	}

	@Test
	void afkTogglesItsOwnFlagAndTellsEveryone() {
		// Fly is set beforehand so the test can confirm that toggling AFK leaves the other flags
		// alone.
		vars(alice).Fly = true;
		server.runCommand("Alice", "/afk");
		assertEquals("Alice is AFK.", last(bob));
		server.runCommand("Alice", "/afk");
		assertEquals("Alice is no longer AFK.", last(bob));
		assertEquals("Alice is no longer AFK.", last(alice));
		assertTrue(vars(alice).Fly);
	}

	@Test
	void tpposThenBackSwapsBetweenTheTwoPlaces() {
		server.runCommand("Alice", "/tppos 10 70 -5");
		assertEquals("10.0 70.0 -5.0", position(alice));
		// Players start at 0.5 64.0 0.5. Each /back stores the spot it leaves, so repeated calls
		// swap between the two places.
		server.runCommand("Alice", "/back");
		assertEquals("0.5 64.0 0.5", position(alice));
		server.runCommand("Alice", "/back");
		assertEquals("10.0 70.0 -5.0", position(alice));
	}

	@Test
	void rulesShowsTheTenRules() {
		server.runCommand("Bob", "/rules");
		assertEquals(10, bob.messages.size());
		assertEquals("1) Be amazing.", bob.messages.get(0));
		assertEquals("10) Again, add your rules!", bob.messages.get(9));
	}

	@Test
	void homeNeedsASethomeAndThenReturnsThere() {
		bob.m_6021_(7, 65, 7);
		// Without a /sethome, /home only replies and does not move the player.
		server.runCommand("Bob", "/home");
		assertEquals("§8[§bM-Essentials§8]§f: You have not set a home.", last(bob));
		assertEquals("7.0 65.0 7.0", position(bob));
		server.runCommand("Bob", "/sethome");
		bob.m_6021_(100, 80, 100);
		server.runCommand("Bob", "/home");
		assertEquals("7.0 65.0 7.0", position(bob));
		// BackX of 100 shows that /home saved the position it left before teleporting.
		assertEquals(100, vars(bob).BackX);
	}

	@Test
	void pmShowsBothPlayersTheSameLine() {
		server.runCommand("Bob", "/pm Alice see you at spawn");
		assertEquals("§8[§bPrivate§8]§f Bob > Alice: see you at spawn", last(alice));
		assertEquals(last(alice), last(bob));
	}

	@Test
	void broadcastReachesEveryPlayerAndTheLog() {
		List<String> logged = new ArrayList<>();
		AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				logged.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		((Logger) LogManager.getLogger(VelvetoMod.class)).addAppender(appender);
		try {
			// The appender is removed in finally, so a failing command does not leave it attached
			// to the shared logger for later tests.
			server.runCommand("Alice", "/broadcast Restart at noon");
		} finally {
			((Logger) LogManager.getLogger(VelvetoMod.class)).removeAppender(appender);
		}
		assertEquals("§8[§bBroadcast§8]§f: Restart at noon", last(alice));
		assertEquals(last(alice), last(bob));
		// The log must receive the same formatted line exactly once.
		assertEquals(List.of(last(alice)), logged);
	}

	@Test
	void jailMovesToTheJailPointAndUnjailReturns() {
		server.runCommand("Alice", "/jail Bob");
		assertEquals("§8[§bM-Essentials§8]§f: No jail has been set. Criminals can roam free!", last(alice));
		assertEquals(0, vars(bob).IsJailed);
		alice.m_6021_(20, 40, 20);
		server.runCommand("Alice", "/setjail");
		bob.m_6021_(-3, 64, 9);
		vars(bob).BackX = 55;
		server.runCommand("Alice", "/jail Bob");
		assertEquals("20.0 40.0 20.0", position(bob));
		assertEquals(1, vars(bob).IsJailed);
		// BackX becomes bob's pre-jail x, replacing the 55 set above, and /unjail later returns
		// him to that place.
		assertEquals(-3, vars(bob).BackX);
		server.runCommand("Alice", "/unjail Bob");
		assertEquals(0, vars(bob).IsJailed);
		assertEquals("-3.0 64.0 9.0", position(bob));
		assertEquals("§8[§bM-Essentials§8]§f: You have been released from jail. Follow the rules next time!", last(bob));
	}

	@Test
	void tphereAndTptoMoveTheRightPlayerAndSaveBack() {
		alice.m_6021_(5, 70, 5);
		server.runCommand("Alice", "/tphere Bob");
		assertEquals("5.0 70.0 5.0", position(bob));
		// BackX of 0.5 is bob's starting x, saved before he was pulled to alice.
		assertEquals(0.5, vars(bob).BackX);
		bob.m_6021_(-8, 60, -8);
		server.runCommand("Alice", "/tpto Bob");
		assertEquals("-8.0 60.0 -8.0", position(alice));
		// /tpto moves the sender onto the target and leaves the target where it was.
		assertEquals("-8.0 60.0 -8.0", position(bob));
		assertEquals(5, vars(alice).BackX);
	}

	@Test
	void timeCommandsSetTheOverworldsDayTime() {
		// Map.of gives no order, so each entry is checked on its own. /dawn is expected to give
		// 24000 rather than 0.
		for (Map.Entry<String, Long> time : Map.of("/dawn", 24000L, "/noon", 6000L, "/dusk", 12000L, "/night", 18000L, "/settime 1234", 1234L).entrySet()) {
			server.runCommand("Alice", time.getKey());
			assertEquals(time.getValue(), server.m_129783_().m_46468_(), time.getKey());
		}
	}

	@Test
	void aNonOpIsRefusedTheOperatorCommands() {
		for (String command : List.of("/broadcast hi", "/setjail", "/unjail Bob", "/tphere Alice", "/tppos 1 2 3", "/tpto Alice", "/dawn", "/noon", "/dusk", "/night", "/settime 5")) {
			server.runCommand("Bob", command);
			assertTrue(last(bob).startsWith("Unknown or incomplete command"), command);
		}
		assertEquals("0.5 64.0 0.5", position(bob));
		assertEquals("0.5 64.0 0.5", position(alice));
		// Day time 0 shows that no refused time command took effect.
		assertEquals(0, server.m_129783_().m_46468_());
		assertTrue(alice.messages.isEmpty());
	}

	@Test
	void aNameThatMatchesNoPlayerChangesNothing() {
		alice.m_6021_(5, 70, 5);
		for (String command : List.of("/pm Nobody hi", "/tphere Nobody", "/tpto Nobody", "/unjail Nobody"))
			server.runCommand("Alice", command);
		assertEquals("5.0 70.0 5.0", position(alice));
		assertEquals(0, vars(alice).BackX);
		assertEquals(Collections.nCopies(4, "No player was found"), alice.messages);
	}
}
