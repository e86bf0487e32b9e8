// Stand-in for Minecraft's SimpleContainer: a fixed number of item slots, not the real SimpleContainer.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public record SimpleContainer(NonNullList<ItemStack> items) implements Container {
	public SimpleContainer(int size) {
		this(NonNullList.m_122780_(size, ItemStack.f_41583_));
	}
}
