// Stand-in for Minecraft's LivingEntity: health, effects, equipment and attributes, not the real LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public abstract class LivingEntity extends Entity {
	public final List<String> activeEffects = new ArrayList<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final AttributeMap attributes = new AttributeMap();
	private float health = 20;

	protected LivingEntity(Level level, String name) {
		super(level, name);
	}

	/** removeAllEffects. */
	public boolean m_21219_() {
		boolean had = !activeEffects.isEmpty();
		activeEffects.clear();
		return had;
	}

	public float m_21223_() {
		return health;
	}

	/** setHealth, kept between 0 and the maximum of 20. */
	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(20, health));
	}

	/** hurt: health falls by the amount. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Every hit counts in full and returns true, even at zero health; the real entity applies
		// armour, hurt cooldown and events and can refuse it.
		m_21153_(health - amount);
		return true;
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	/** The main-hand item. */
	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}
}
