// Stand-in for Minecraft's Container: numbered item slots, not the real Container.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public interface Container {
	NonNullList<ItemStack> items();
}
