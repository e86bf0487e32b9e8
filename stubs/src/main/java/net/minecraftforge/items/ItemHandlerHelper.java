// Stand-in for Forge's ItemHandlerHelper: gives a stack to a player, dropping what does not fit, not the real ItemHandlerHelper.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	/**
	 * Every item stacks to 64 here, where Forge uses the item's own maximum.
	 */
	private static final int MAX_STACK = 64;

	/** Fills stacks of the same item up to 64, then empty main slots; the rest is dropped at the player. */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		if (stack.m_41619_())
			return;
		ItemStack rest = stack.m_41777_();
		NonNullList<ItemStack> slots = player.m_150109_().f_35974_;
		for (int i = 0; i < slots.size() && !rest.m_41619_(); i++) {
			ItemStack slot = slots.get(i);
			// Stacks match by item alone, where Forge also requires equal tags.
			if (!slot.m_41619_() && slot.m_41720_() == rest.m_41720_())
				moveInto(slot, rest);
		}
		for (int i = 0; i < slots.size() && !rest.m_41619_(); i++) {
			if (slots.get(i).m_41619_()) {
				ItemStack slot = new ItemStack(rest.m_41720_(), 0);
				moveInto(slot, rest);
				slots.set(i, slot);
			}
		}
		if (!rest.m_41619_() && player.m_9236_() instanceof ServerLevel level)
			level.m_7967_(new ItemEntity(level, player.m_20185_(), player.m_20186_(), player.m_20189_(), rest));
	}

	private static void moveInto(ItemStack slot, ItemStack rest) {
		int moved = Math.min(MAX_STACK - slot.m_41613_(), rest.m_41613_());
		slot.m_41764_(slot.m_41613_() + moved);
		rest.m_41764_(rest.m_41613_() - moved);
	}
}
