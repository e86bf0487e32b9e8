// Stand-in for Minecraft's Entity: a named thing with a position in a level and Forge capabilities, not the real Entity.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Entity {
	private final Level level;
	private final String name;
	private final Map<String, ICapabilityProvider> capabilities;
	private boolean capsValid = true;
	/**
	 * A new entity starts at (0.5, 64, 0.5), not at the origin as a real entity does.
	 */
	private double x = 0.5;
	private double y = 64;
	private double z = 0.5;
	private float yRot;
	private float xRot;
	private boolean invisible;
	public int remainingFireTicks;

	protected Entity(Level level, String name) {
		this.level = level;
		this.name = name;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = new LinkedHashMap<>(event.getCapabilities());
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		if (capsValid) {
			for (ICapabilityProvider provider : capabilities.values()) {
				LazyOptional<T> value = provider.getCapability(capability, side);
				if (value.isPresent())
					return value;
			}
		}
		return LazyOptional.empty();
	}

	public void reviveCaps() {
		capsValid = true;
	}

	public void invalidateCaps() {
		capsValid = false;
	}

	/** The saved data of each serializable capability provider, by its name. */
	@SuppressWarnings("unchecked")
	public Map<String, Tag> serializeCaps() {
		Map<String, Tag> data = new LinkedHashMap<>();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable<?> serializable)
				data.put(key, ((INBTSerializable<Tag>) serializable).serializeNBT());
		});
		return data;
	}

	@SuppressWarnings("unchecked")
	public void deserializeCaps(Map<String, Tag> data) {
		capabilities.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable<?> serializable && data.containsKey(key))
				((INBTSerializable<Tag>) serializable).deserializeNBT(data.get(key));
		});
	}

	public Level m_9236_() {
		return level;
	}

	public Component m_5446_() {
		// A plain literal of the name, with none of the team colour or hover text the real display
		// name carries.
		return Component.m_237113_(name);
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	/** teleportTo. */
	public void m_6021_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** moveTo. */
	public void m_20219_(Vec3 pos) {
		m_6021_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	/** moveTo with a rotation. */
	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6021_(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	/** The horizontal direction the entity faces. */
	public Direction m_6350_() {
		return Direction.m_122364_(yRot);
	}

	public void m_20095_() {
		remainingFireTicks = 0;
	}

	/** hurt: plain entities take no damage. */
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	/** onGround: there is no falling here, so every entity stands on the ground. */
	public boolean m_20096_() {
		// The real entity reports a flag that its movement keeps up to date.
		return true;
	}

	public boolean m_20145_() {
		return invisible;
	}

	public void m_6842_(boolean invisible) {
		this.invisible = invisible;
	}

	@Override
	public String toString() {
		return name + " at (" + x + ", " + y + ", " + z + ")";
	}
}
