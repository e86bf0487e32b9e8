/*
 * Puts a one-item copy of the caller's m_21205_ stack on their head. The current HEAD item is
 * handed back first, the copy goes into slot 3 of f_35975_, the caller is told the item's name,
 * and one matching item is then taken from the inventory. A LivingEntity that is not a Player
 * instead gets the m_21205_ stack itself in its HEAD slot, with nothing given back, told or
 * removed.
 */
package net.velveto.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class HatSoloProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			// The next line caps the returned copy at 1, so a head stack of several items comes
			// back as a single item.
			ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41777_();
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _plr) {
			// the hat is a single copy, so removing one item from the inventory below doesn't also shrink it
			ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
			_setstack.m_41764_(1);
			_plr.m_150109_().f_35975_.set(3, _setstack);
			_plr.m_150109_().m_6596_();
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.HEAD, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
		}
		// Sent before the removal below so the name is read while the m_21205_ stack still holds
		// the item; with one item held, removing first would leave an empty stack to name.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(
					Component.m_237113_("§8[§bM-Essentials§8]§f: Set " + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41611_().getString() + " as hat."), false);
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
			// Matches on m_41720_ identity rather than the whole stack and removes a count of 1,
			// matching the single item placed on the head.
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
	}
}
