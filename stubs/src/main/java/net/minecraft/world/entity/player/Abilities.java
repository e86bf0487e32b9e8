// Stand-in for Minecraft's Abilities: a player's ability flags, not the real Abilities.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean f_35934_;
	public boolean f_35936_;

	@Override
	public String toString() {
		return "invulnerable " + f_35934_ + ", mayfly " + f_35936_;
	}
}
