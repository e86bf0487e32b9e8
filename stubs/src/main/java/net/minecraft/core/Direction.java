// Stand-in for Minecraft's Direction: the six directions and the facing of a yaw, not the real Direction.
package net.minecraft.core;

public enum Direction {
	/**
	 * There is no UP here, unlike Minecraft's Direction.
	 */
	DOWN, NORTH, SOUTH, WEST, EAST;

	private static final Direction[] BY_QUARTER = {SOUTH, WEST, NORTH, EAST};

	/** The horizontal direction a yaw in degrees faces: 0 south, 90 west, 180 north, 270 east. */
	public static Direction m_122364_(double yRot) {
		return BY_QUARTER[Math.floorMod((int) Math.floor(yRot / 90.0 + 0.5), 4)];
	}
}
