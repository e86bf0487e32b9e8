// Stand-in for Minecraft's CommandSourceStack: who runs a command, where, and with what permission, not the real CommandSourceStack.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final Entity entity;
	private final Vec3 position;
	private final ServerLevel level;
	private final int permission;

	public CommandSourceStack(Entity entity, Vec3 position, ServerLevel level, int permission) {
		this.entity = entity;
		this.position = position;
		this.level = level;
		this.permission = permission;
	}

	public Level getUnsidedLevel() {
		return level;
	}

	public Vec3 m_81371_() {
		return position;
	}

	public Entity m_81373_() {
		return entity;
	}

	/** sendFailure: shown to the sender like a syntax error. */
	public void m_81352_(Component message) {
		// The text is sent unstyled; Minecraft colours the failure red and drops it for a silent
		// source.
		if (entity instanceof Player player)
			player.m_5661_(message, false);
		else
			level.m_7654_().print(message.getString());
	}

	/** hasPermission. */
	public boolean m_6761_(int level) {
		return permission >= level;
	}
}
