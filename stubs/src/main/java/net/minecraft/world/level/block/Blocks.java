// Stand-in for Minecraft's Blocks: the blocks the mod names, not the real Blocks.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block("air");
}
