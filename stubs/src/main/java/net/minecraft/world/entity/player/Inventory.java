// Stand-in for Minecraft's Inventory: 36 main slots, 4 armour slots and an offhand, not the real Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

import java.util.List;
import java.util.function.Predicate;

public class Inventory {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	public int f_35977_;
	private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);

	/** setChanged: nothing here waits for the change. */
	public void m_6596_() {
	}

	/** clearContent. */
	public void m_6211_() {
		compartments.forEach(NonNullList::clear);
	}

	/** Removes up to max items that match, from the compartments and then the crafting slots (all of them when max is negative), and returns how many. */
	public int m_36022_(Predicate<ItemStack> matches, int max, Container craftSlots) {
		int removed = 0;
		for (NonNullList<ItemStack> list : List.of(f_35974_, f_35975_, f_35976_, craftSlots.items())) {
			for (int i = 0; i < list.size(); i++) {
				ItemStack stack = list.get(i);
				if (stack.m_41619_() || !matches.test(stack))
					continue;
				// Max 0 takes nothing and returns 0, whereas the real inventory then counts the
				// matches without removing them; no carried cursor stack is checked.
				int take = max < 0 ? stack.m_41613_() : Math.min(max - removed, stack.m_41613_());
				stack.m_41764_(stack.m_41613_() - take);
				if (stack.m_41619_())
					list.set(i, ItemStack.f_41583_);
				removed += take;
			}
		}
		return removed;
	}
}
