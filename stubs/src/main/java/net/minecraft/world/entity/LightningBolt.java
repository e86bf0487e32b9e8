// Stand-in for Minecraft's LightningBolt: a bolt that stands where it is put, not the real LightningBolt.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	public LightningBolt(Level level) {
		// It never strikes: no fire, no damage, no removal.
		super(level, "Lightning Bolt");
	}
}
