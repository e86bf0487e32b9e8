// Stand-in for Minecraft's InventoryMenu: a player's own menu with its 2x2 crafting slots, not the real InventoryMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;

public class InventoryMenu {
	private final Container craftSlots = new SimpleContainer(4);

	/** The crafting slots. */
	public Container m_39730_() {
		return craftSlots;
	}
}
