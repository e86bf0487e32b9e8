// Stand-in for Minecraft's ItemEntity: a dropped stack lying in the level, not the real ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(level, "Item " + stack);
		m_6021_(x, y, z);
	}
}
