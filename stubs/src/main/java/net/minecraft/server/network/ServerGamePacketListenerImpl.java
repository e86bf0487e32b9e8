// Stand-in for Minecraft's ServerGamePacketListenerImpl: a player's connection, which keeps what it is sent, not the real ServerGamePacketListenerImpl.
package net.minecraft.server.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;

import java.util.ArrayList;
import java.util.List;

public class ServerGamePacketListenerImpl {
	public final List<FriendlyByteBuf> sent = new ArrayList<>();
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	/** teleport. */
	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		player.m_7678_(x, y, z, yRot, xRot);
	}

	public void send(FriendlyByteBuf packet) {
		// Packets are only kept here, never sent to a client.
		sent.add(packet);
	}
}
