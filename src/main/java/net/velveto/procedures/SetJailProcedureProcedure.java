/*
 * Records the caller's position as the jail point in the world's map variables, not in the player
 * capability, and flags it as set before confirming to the player. Calling again overwrites the
 * previous jail point.
 */
package net.velveto.procedures;

import net.velveto.network.VelvetoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetJailProcedureProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// MapVariables.get is called again for every write and sync, and each field is synced
			// separately, giving four syncs per call.
			double _setval = entity.m_20185_();
			VelvetoModVariables.MapVariables.get(world).JailX = _setval;
			VelvetoModVariables.MapVariables.get(world).syncData(world);
		}
		{
			double _setval = entity.m_20186_();
			VelvetoModVariables.MapVariables.get(world).JailY = _setval;
			VelvetoModVariables.MapVariables.get(world).syncData(world);
		}
		{
			double _setval = entity.m_20189_();
			VelvetoModVariables.MapVariables.get(world).JailZ = _setval;
			VelvetoModVariables.MapVariables.get(world).syncData(world);
		}
		{
			// Set last so the flag becomes 1 only after all three coordinates already hold the new
			// point.
			double _setval = 1;
			VelvetoModVariables.MapVariables.get(world).JailSet = _setval;
			VelvetoModVariables.MapVariables.get(world).syncData(world);
		}
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Jail set."), false);
	}
}
