// Stand-in for the Bukkit API's YAML config: dotted paths stand as nested sections in the file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values;
	private final Map<String, Object> defaults = new LinkedHashMap<>();

	public FileConfiguration(File file) throws IOException {
		this.file = file;
		Map<String, Object> loaded = null;
		if (file.exists()) {
			try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
				loaded = new Yaml().load(reader);
			}
		}
		values = loaded == null ? new LinkedHashMap<>() : loaded;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public String getString(String path) {
		Object value = get(path);
		if (value == null) {
			value = defaults.get(path);
		}
		return value == null ? null : value.toString();
	}

	public Options options() {
		return new Options();
	}

	public class Options {
		/**
		 * Returns nothing in this stub, unlike Bukkit, whose copyDefaults returns the options so
		 * calls can be chained.
		 */
		public void copyDefaults(boolean copy) {
			if (copy) {
				defaults.forEach((path, value) -> {
					if (get(path) == null) {
						set(path, value);
					}
				});
			}
		}
	}

	public void save() throws IOException {
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(values, writer);
		}
	}

	private Object get(String path) {
		Object node = values;
		for (String key : path.split("\\.")) {
			if (!(node instanceof Map)) {
				return null;
			}
			node = ((Map<?, ?>) node).get(key);
		}
		return node;
	}

	@SuppressWarnings("unchecked")
	private void set(String path, Object value) {
		Map<String, Object> section = values;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		section.put(keys[keys.length - 1], value);
	}
}
