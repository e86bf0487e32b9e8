// Stand-in for Minecraft's ItemStack: an item and a count, empty for air or a count below one, not the real ItemStack.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(Item.byId("air"), 0);
	private final Item item;
	private int count;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item.m_5456_();
		this.count = count;
	}

	public boolean m_41619_() {
		return item.isAir() || count <= 0;
	}

	public ItemStack m_41777_() {
		return new ItemStack(item, count);
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public Item m_41720_() {
		return m_41619_() ? Item.byId("air") : item;
	}

	public Component m_41611_() {
		return Component.m_237113_(item.name());
	}

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}
