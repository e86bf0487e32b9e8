/*
 * Mod entry class that the Forge loader builds for the velveto id. Its constructor registers the
 * common config spec and sets up message index 0 on the static PACKET_HANDLER channel, which other
 * classes reach through this class.
 */
package net.velveto;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.velveto.configuration.ConfigConfiguration;
import net.velveto.network.VelvetoModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("velveto")
public class VelvetoMod {
	public static final Logger LOGGER = LogManager.getLogger(VelvetoMod.class);
	public static final String MODID = "velveto";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both side predicates compare against the same string, so a peer that reports any protocol
	 * value other than "1" is refused when it connects.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public VelvetoMod() {
		// The config must be registered here, or every ConfigConfiguration value throws when read.
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigConfiguration.SPEC);
		// Index 0 binds the sync message to its encoder, decoding constructor and handler; both
		// sides must register it under the same index.
		PACKET_HANDLER.registerMessage(0, VelvetoModVariables.PlayerVariablesSyncMessage.class, VelvetoModVariables.PlayerVariablesSyncMessage::buffer, VelvetoModVariables.PlayerVariablesSyncMessage::new,
				VelvetoModVariables.PlayerVariablesSyncMessage::handler);
	}
}
