// Stand-in for Minecraft's DamageSource: the type of one hit, not the real DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;

public class DamageSource {
	final Holder<DamageType> type;

	public DamageSource(Holder<DamageType> type) {
		this.type = type;
	}
}
