// Stand-in for Minecraft's EquipmentSlot: the hand and armour slots, not the real EquipmentSlot.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	/**
	 * MAINHAND's index is -1 here, 0 in the real enum.
	 */
	MAINHAND(-1), FEET(0), LEGS(1), CHEST(2), HEAD(3);

	private final int armorIndex;

	EquipmentSlot(int armorIndex) {
		this.armorIndex = armorIndex;
	}

	/** The slot's index in a player's armour list. */
	public int m_20749_() {
		return armorIndex;
	}
}
