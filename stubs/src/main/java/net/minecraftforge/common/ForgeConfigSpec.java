// Stand-in for Forge's ForgeConfigSpec: defined values read from a TOML file with night-config, not the real ForgeConfigSpec.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private CommentedFileConfig config;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
		values.forEach(value -> value.spec = this);
	}

	/** Reads the file, writing each missing value with its default and comment first. */
	public void load(Path file) throws IOException {
		Files.createDirectories(file.getParent());
		CommentedFileConfig loaded = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build();
		loaded.load();
		boolean changed = false;
		for (ConfigValue<?> value : values) {
			if (!loaded.contains(value.path)) {
				loaded.set(value.path, value.defaultValue);
				loaded.setComment(value.path, value.comment);
				changed = true;
			}
		}
		if (changed)
			loaded.save();
		config = loaded;
	}

	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder push(String path) {
			currentPath.add(path);
			return this;
		}

		public Builder pop() {
			currentPath.remove(currentPath.size() - 1);
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			List<String> fullPath = new ArrayList<>(currentPath);
			fullPath.addAll(Arrays.asList(path.split("\\.")));
			ConfigValue<T> value = new ConfigValue<>(fullPath, defaultValue, comment);
			comment = null;
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(List.copyOf(values));
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private ForgeConfigSpec spec;

		ConfigValue(List<String> path, T defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
		}

		/** The file's value; one of another type than the default is corrected to the default. */
		@SuppressWarnings("unchecked")
		public T get() {
			if (spec == null || spec.config == null)
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			Object value = spec.config.get(path);
			// A wrong-typed value is only replaced in what is returned and stays in the file,
			// whereas the real spec corrects the file on load and saves it.
			return defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
		}
	}
}
