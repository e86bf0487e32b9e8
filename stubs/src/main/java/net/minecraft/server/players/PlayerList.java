// Stand-in for Minecraft's PlayerList: the players online, not the real PlayerList.
package net.minecraft.server.players;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import java.util.ArrayList;
import java.util.List;

public class PlayerList {
	public final List<ServerPlayer> players = new ArrayList<>();

	/** broadcastSystemMessage: every player is shown it. */
	public void m_240416_(Component message, boolean actionBar) {
		for (ServerPlayer player : List.copyOf(players))
			player.m_5661_(message, actionBar);
	}

	/** getPlayerByName, ignoring case. */
	public ServerPlayer m_11255_(String name) {
		return players.stream().filter(player -> player.m_5446_().getString().equalsIgnoreCase(name)).findFirst().orElse(null);
	}
}
