// Stand-in for Minecraft's DamageTypes: the damage type keys the mod uses, not the real DamageTypes.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268433_ = new ResourceKey<>("minecraft:generic");
}
