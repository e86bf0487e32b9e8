// Stand-in for Forge's ModConfig: the config types, not the real ModConfig.
package net.minecraftforge.fml.config;

import java.util.Locale;

public class ModConfig {
	public enum Type {
		/**
		 * Forge also has CLIENT and SERVER.
		 */
		COMMON;

		public String extension() {
			return name().toLowerCase(Locale.ROOT);
		}
	}
}
