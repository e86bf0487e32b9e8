// Stand-in for Minecraft's Level: a level that records its explosions, not the real Level.
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;

import java.util.ArrayList;
import java.util.List;

public abstract class Level implements LevelAccessor {
	public final List<Explosion> explosions = new ArrayList<>();
	private final RegistryAccess registryAccess;

	protected Level(RegistryAccess registryAccess) {
		this.registryAccess = registryAccess;
	}

	@Override
	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	/** explode. */
	public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		// Only recorded: no blocks break and no entity is hurt, unlike a real explosion.
		Explosion explosion = new Explosion(x, y, z, radius, interaction);
		explosions.add(explosion);
		return explosion;
	}

	public enum ExplosionInteraction {
		TNT
	}
}
