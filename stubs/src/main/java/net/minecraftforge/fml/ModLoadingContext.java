// Stand-in for Forge's ModLoadingContext: keeps the configs a mod registers, not the real ModLoadingContext.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

import java.util.EnumMap;
import java.util.Map;

public class ModLoadingContext {
	/**
	 * One context is shared by all mods, where Forge's is thread-local and follows the mod being
	 * loaded.
	 */
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	public final Map<ModConfig.Type, ForgeConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		configs.put(type, spec);
	}
}
