// Stand-in for Minecraft's Player: inventory, abilities, food and messages, not the real Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	private final Abilities abilities = new Abilities();
	private final FoodData foodData = new FoodData();
	public final InventoryMenu f_36095_ = new InventoryMenu();

	protected Player(Level level, String name) {
		super(level, name);
		// Only movement speed exists; the real player's attack damage, attack speed and luck are
		// missing here.
		m_21204_().add(Attributes.f_22279_, 0.1);
	}

	/** displayClientMessage. */
	public abstract void m_5661_(Component message, boolean actionBar);

	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	/** onUpdateAbilities: the client would be told; there is no client here. */
	public void m_6885_() {
	}

	/** A flying player is off the ground. */
	@Override
	public boolean m_20096_() {
		return !abilities.f_35935_;
	}

	public FoodData m_36324_() {
		return foodData;
	}

	/** The hand slot is the selected hotbar slot, the armour slots are the inventory's. */
	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? inventory.f_35974_.get(inventory.f_35977_) : inventory.f_35975_.get(slot.m_20749_());
	}

	/** An invulnerable player takes nothing. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Damage that bypasses invulnerability is refused too, unlike the real player.
		return !abilities.f_35934_ && super.m_6469_(source, amount);
	}
}
