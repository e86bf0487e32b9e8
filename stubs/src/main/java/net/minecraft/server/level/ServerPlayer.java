// Stand-in for Minecraft's ServerPlayer: a logged-in player who keeps every message shown, which the server prints, not the real ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

import java.util.ArrayList;
import java.util.List;

public class ServerPlayer extends Player {
	public final List<String> messages = new ArrayList<>();
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	private final MinecraftServer server;
	private GameType gameMode = GameType.SURVIVAL;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.server = server;
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		// The actionBar flag is ignored and no packet is sent, unlike the real player, which sends
		// the message to the client.
		messages.add(message.getString());
		server.print("[" + m_5446_().getString() + "] " + message.getString());
	}

	public GameType gameMode() {
		return gameMode;
	}

	/** setGameMode: true when the mode changed. */
	public boolean m_143403_(GameType gameMode) {
		boolean changed = this.gameMode != gameMode;
		this.gameMode = gameMode;
		return changed;
	}
}
