// Stand-in for Minecraft's client: there is no client here, so m_91087_() gives null, not the real Minecraft.
package net.minecraft.client;

import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static Minecraft instance;
	public Player f_91074_;

	public static Minecraft m_91087_() {
		return instance;
	}
}
