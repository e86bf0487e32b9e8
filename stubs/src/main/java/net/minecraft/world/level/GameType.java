// Stand-in for Minecraft's GameType: the four game modes, not the real GameType.
package net.minecraft.world.level;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
