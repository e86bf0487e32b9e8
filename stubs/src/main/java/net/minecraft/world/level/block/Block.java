// Stand-in for Minecraft's Block: a block by its item, not the real Block.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class Block implements ItemLike {
	private final Item item;

	public Block(String id) {
		this.item = Item.byId(id);
	}

	@Override
	public Item m_5456_() {
		return item;
	}
}
