// Stand-in for Minecraft's Attributes: the attributes the mod sets, not the real Attributes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute f_22279_ = new Attribute("generic.movement_speed");
	public static final Attribute f_22280_ = new Attribute("generic.flying_speed");
}
