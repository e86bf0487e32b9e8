// Stand-in for Minecraft's Abilities: a player's ability flags, not the real Abilities.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean f_35934_;
	public boolean f_35935_;
	public boolean f_35936_;
	private float flyingSpeed = 0.05F;

	/** setFlyingSpeed. */
	public void m_35943_(float speed) {
		flyingSpeed = speed;
	}

	@Override
	public String toString() {
		return "invulnerable " + f_35934_ + ", mayfly " + f_35936_ + ", flying " + f_35935_ + ", flying speed " + flyingSpeed;
	}
}
