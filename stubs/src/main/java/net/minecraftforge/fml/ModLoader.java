// Stand-in for Forge's mod loader: finds the mod beside its mods.toml, registers its subscribers, constructs it and loads its configs, not the real loader.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

public class ModLoader {
	private static final String MODS_TOML = "META-INF/mods.toml";

	/** Loads the mod whose mods.toml is on the class path, reading its configs from serverDirectory/config. */
	public static String load(Path serverDirectory) throws IOException {
		ClassLoader loader = ModLoader.class.getClassLoader();
		URL toml = loader.getResource(MODS_TOML);
		if (toml == null)
			throw new IllegalStateException("No " + MODS_TOML + " on the class path");
		String modId;
		try (Reader reader = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) {
			List<Config> mods = new TomlParser().parse(reader).get("mods");
			// Only the first [[mods]] entry is used, where Forge loads every mod the file lists.
			modId = mods.get(0).get("modId");
		}
		Path root;
		try {
			root = Path.of(toml.toURI()).getParent().getParent();
		} catch (URISyntaxException e) {
			throw new IOException(e);
		}
		EventBus modBus = new EventBus();
		Class<?> modClass = null;
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
				Class<?> type = Class.forName(name, false, loader);
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId))
					modClass = type;
			}
		} catch (ClassNotFoundException e) {
			throw new IOException(e);
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class beside " + MODS_TOML);
		try {
			// Subscribers are already registered when this constructor runs, where Forge registers
			// them after constructing the mod.
			modClass.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not construct " + modClass, e);
		}
		modBus.post(new RegisterCapabilitiesEvent());
		for (var config : ModLoadingContext.get().configs.entrySet())
			config.getValue().load(serverDirectory.resolve("config").resolve(modId + "-" + config.getKey().extension() + ".toml"));
		return modId;
	}
}
