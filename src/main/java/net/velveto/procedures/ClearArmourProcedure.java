/*
 * Clears four armour slots on every entity matched by the "Username" selector and reports to both
 * sides. A Player has f_35975_ entries 0 to 3 replaced by a new ItemStack of Blocks.f_50016_, with
 * m_6596_() called after each one. Any other LivingEntity gets m_8061_ with FEET, LEGS, CHEST and
 * HEAD, in that order. An entity that is neither is left unchanged, but it still produces a
 * message to the sender.
 */
package net.velveto.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class ClearArmourProcedure {
	/**
	 * entity is the command sender, and a null sender returns before the selector is read.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			// A selector failure throws here, before the loop, so nothing is cleared and the
			// sender is shown the error. An empty match sends no message.
			for (Entity ArmourTarget : EntityArgument.m_91461_(arguments, "Username")) {
				if (ArmourTarget instanceof Player _player) {
					// In the else branches, index 0 pairs with FEET, 1 with LEGS, 2 with CHEST and
					// 3 with HEAD.
					_player.m_150109_().f_35975_.set(0, new ItemStack(Blocks.f_50016_));
					_player.m_150109_().m_6596_();
				} else if (ArmourTarget instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Blocks.f_50016_));
				}
				if (ArmourTarget instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, new ItemStack(Blocks.f_50016_));
					_player.m_150109_().m_6596_();
				} else if (ArmourTarget instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Blocks.f_50016_));
				}
				if (ArmourTarget instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, new ItemStack(Blocks.f_50016_));
					_player.m_150109_().m_6596_();
				} else if (ArmourTarget instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
				}
				if (ArmourTarget instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3, new ItemStack(Blocks.f_50016_));
					_player.m_150109_().m_6596_();
				} else if (ArmourTarget instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50016_));
				}
				// This is sent once per target, so a selector matching three players gives the
				// sender three lines. A sender who is also a target gets both this line and the
				// one below.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: You cleared the armour slots of " + ArmourTarget.m_5446_().getString() + "."), false);
				if (ArmourTarget instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§8[§bM-Essentials§8]§f: Armour slots cleared."), false);
			}
		} catch (CommandSyntaxException e) {
			// m_81352_ sends the exception's message to the source that ran the command.
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
